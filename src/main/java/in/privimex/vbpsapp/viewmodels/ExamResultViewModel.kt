/*
 * Loads one exam's result on demand. getExamResult passes the exam id to the repository on a
 * background coroutine. The screen reads two repository LiveData values: a detail list in
 * resultLiveData and a final list in resultTotalLiveData.
 */
package `in`.privimex.vbpsapp.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.privimex.vbpsapp.models.result.ErpExamResultDetailArray
import `in`.privimex.vbpsapp.models.result.ErpResultFinalArray
import `in`.privimex.vbpsapp.repository.ExamResultRepository
import `in`.privimex.vbpsapp.utils.Response
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExamResultViewModel @Inject constructor(private val repository: ExamResultRepository):ViewModel() {

    /**
     * The lists here are not nullable, unlike in the other list view models.
     */
    val resultLiveData: LiveData<Response<List<ErpExamResultDetailArray>>>
        get() = repository.result

    /**
     * This is a separate stream from resultLiveData, so the screen observes both to show detail
     * and final values.
     */
    val resultTotalLiveData: LiveData<Response<List<ErpResultFinalArray>>>
        get() = repository.resultTotal

    /**
     * Nothing loads in init, so observers see no result until this is called with an exam id. Each
     * call launches its own request.
     */
    fun getExamResult(examId:String) {
        viewModelScope.launch(Dispatchers.IO){
            repository.getExamResult(examId)
        }

    }
}
