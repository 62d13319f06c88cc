package com.talvidex.main.models

import androidx.lifecycle.MutableLiveData
import com.talvidex.file.IFileUtils
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch
import java.io.IOException

class ExportModel : BaseViewModel2() {
    /**
     * Path of the exported file, or null when the export failed.
     */
    val exportData = MutableLiveData<String?>()

    /**
     * 导出账本数据
     * The reply is the raw file, not a BaseResponse, so it is fetched with a blocking call on this
     * model's IO scope and written under the app's own files dir.
     */
    fun exportData(ledgerId: Int, startAt: String, endAt: String) {
        launch {
            try {
                val response = RequestNet.getApiUrl().exportData(ledgerId, startAt, endAt).execute()
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    exportData.postValue(null)
                    return@launch
                }
                val file = IFileUtils.getInstance().createFileByName("export_${ledgerId}_${startAt}_${endAt}.xls")
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                exportData.postValue(file.absolutePath)
            } catch (e: IOException) {
                exportData.postValue(null)
            }
        }
    }
}
