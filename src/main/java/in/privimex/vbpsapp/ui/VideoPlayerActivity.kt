/*
 * Plays a list of course topics in an embedded YouTube player with a tappable playlist below it.
 * onCreate reads the topic list and starting index from the launching intent's extras and shows a
 * one-based counter title. It loads that topic's video once the player reports ready and marks the
 * row in the adapter. Tapping a row reuses the stored player to load another video and moves the
 * selection and the title. A zoom button switches the player between a fixed 200dp height and
 * filling the screen, and the flag field records which of those two layouts is current.
 */
package `in`.privimex.vbpsapp.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.OnlineCoursePlayRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityVideoPlayerBinding
import `in`.privimex.vbpsapp.models.course.OnlineCourseTopicArray
import `in`.privimex.vbpsapp.utils.RecyclerItemClickListener

class VideoPlayerActivity : AppCompatActivity() {
    /**
     * True while the player has its fixed 200dp height; the zoom click reads it to choose the next
     * layout and then flips it.
     */
    private var flag = true
    private var strVideoId = ""
    private var strTopic = ""
    /**
     * Set only in onReady, and only when the starting topic has a video id; row taps do nothing
     * while it is null.
     */
    private var youTubePlayer: YouTubePlayer? = null

    private lateinit var binding: ActivityVideoPlayerBinding
    private var adapter: OnlineCoursePlayRecyclerAdapter? = null
    private var data: List<OnlineCourseTopicArray>? = null
    /**
     * Index of the starting topic from the extras, or 0 when absent; row taps use their own
     * parameter and leave this field unchanged.
     */
    private var position = 0
    private var topic = ""
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without extras, data stays null, no video loads and populateRecyclerView creates no
        // adapter.
        val bundle = intent.extras
        if (bundle != null) {
            topic = bundle.getString("topic").toString()
            position = bundle.getInt("position")
        }
        if (bundle != null) { //to get data
            data = bundle.getSerializable("data") as List<OnlineCourseTopicArray>
        }
        // The counter is one-based: position 2 in a list of 10 topics gives "3/10", then two
        // spaces and the topic name.
        binding.playTitle!!.text = (position + 1).toString() + "/" + data?.size + "  " + data?.get(position)?.topic

        binding.playBack!!.setOnClickListener { finish() }

        //Video play
        lifecycle.addObserver(binding.youtubePlayerFragment!!)
        // The player view was registered as a lifecycle observer above so it follows the activity;
        // onReady fires only once the player can accept commands, which is why the first video
        // loads here and not directly in onCreate.
        binding.youtubePlayerFragment!!.addYouTubePlayerListener(object :
            AbstractYouTubePlayerListener() {
            override fun onReady(player: YouTubePlayer) {
                val videoId = data?.get(position)?.video_id
                if (videoId != null) {
                    this@VideoPlayerActivity.youTubePlayer = player // (*) you need to store it for later
                    this@VideoPlayerActivity.youTubePlayer!!.loadVideo(videoId, 0f)
                }
            }
        })

        //Recycler view setup
        binding.recyclerOnlineCoursePlay!!.layoutManager =
            LinearLayoutManager(this@VideoPlayerActivity)
        binding.recyclerOnlineCoursePlay!!.setHasFixedSize(true)
        // This has to run before the selection call below, because it creates the adapter that
        // setSelectedPosition targets.
        populateRecyclerView()


        //mark the current item as selected
        adapter?.setSelectedPosition(position)

        //to change height of video when click on zoom
        binding.playZoom!!.setOnClickListener {
            // Zoom in: a height of 0 with weight 1 makes the player take all the space left in its
            // LinearLayout, and stretching the parent layout to MATCH_PARENT makes that space the
            // full screen.
            if (flag == true) {
                binding.playZoom!!.setImageResource(R.drawable.ic_zoom_out)
                var videoParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0
                )
                videoParams.weight = 1.0f
                binding.youtubePlayerFragment!!.setLayoutParams(videoParams)
                videoParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                binding.videoPlayLayout!!.setLayoutParams(videoParams)
                flag = false
            } else {
                binding.playZoom!!.setImageResource(R.drawable.ic_zoom)
                // Zoom out: 200dp is converted to pixels for the current screen density, for
                // example 600 px at density 3.0, and the parent wraps its content again.
                var videoParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 200f,
                        resources.displayMetrics
                    ).toInt()
                )
                binding.youtubePlayerFragment!!.setLayoutParams(videoParams)
                videoParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                binding.videoPlayLayout!!.setLayoutParams(videoParams)
                flag = true
            }
        }
    }

    /**
     * Builds the adapter from data, leaving it null when data is null, and attaches a touch
     * listener that turns row taps into video switches.
     */
    private fun populateRecyclerView() {
        adapter = data?.let { OnlineCoursePlayRecyclerAdapter(it) }
        binding.recyclerOnlineCoursePlay!!.adapter = adapter

        //recyclerview click listener
        binding.recyclerOnlineCoursePlay!!.addOnItemTouchListener(
            RecyclerItemClickListener(this@VideoPlayerActivity,
                binding.recyclerOnlineCoursePlay!!, object :
                    RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        val videoId = data?.get(position)?.video_id
                        // A tap that comes before onReady has stored the player is dropped too, so
                        // the selection, title and playback stay on the previous topic.
                        if (youTubePlayer != null && videoId != null) {
                            adapter?.setSelectedPosition(position)
                            binding.playTitle!!.text = (position + 1).toString() + "/" + data?.size + "  " + data?.get(position)?.topic
                            // Clicks on a topic without a video id are ignored above.
                            youTubePlayer!!.loadVideo(videoId, 0f)
                            // Keeps the id and topic of the last tapped row; toString on a missing
                            // value gives the text "null".
                            strVideoId = data?.get(position)?.video_id.toString()
                            strTopic = data?.get(position)?.topic.toString()
                        }
                    }

                    override fun onItemLongClick(view: View, position: Int) {
                        // nothing to do on long press
                    }
                })
        )
    }
}
