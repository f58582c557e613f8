/*
 * Shows the title and content of one message from a list in a titleless dialog, which closes when
 * the cross image is tapped.
 */
package in.privimex.vbpsapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import in.privimex.vbpsapp.R;
import in.privimex.vbpsapp.model.MessageList;

import java.util.List;

public class MessageDialog extends Dialog {
    private Context context;
    private List<MessageList> messageLists;
    /**
     * Index into messageLists of the message to show; it is only read in onCreate, so it must be
     * valid by the time the dialog is shown or get throws.
     */
    private int position;

    public MessageDialog(Context context, List<MessageList> messageLists, int position) {
        super(context);
        this.context = context;
        this.messageLists = messageLists;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message_detail);

        TextView tv_message_title = (TextView) findViewById(R.id.tv_dialog_message_title);
        TextView tv_message_content = (TextView) findViewById(R.id.tv_dialog_message_content);
        ImageView iv_cross = (ImageView) findViewById(R.id.iv_message_dialog_cross);

        // The constructor stores the caller's list reference, so changes to that list between
        // construction and showing affect what appears.
        MessageList messageList = messageLists.get(position);
        tv_message_title.setText(messageList.getMessage_title());
        tv_message_content.setText(messageList.getMessage_content());

        iv_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
