/*
 * Exports one ledger's records for a chosen date range to a file and hands that file to the system
 * share sheet. start passes the ledger id under KEY_DATA. Each of the two date pickers updates a
 * LocalDate used for validation, plus a formatted string that is only set when checkDate accepts
 * the pick. Save requires both strings and calls ExportModel.exportData inside the
 * AllowPermissionUseCase callback. The exportData LiveData then returns a file path, which becomes
 * a FileProvider content URI and is shared with read permission granted.
 */
package com.talvidex.main.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.talvidex.lib_user.utils.LogUtils
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.databinding.ActExportBinding
import com.talvidex.main.models.ExportModel
import com.talvidex.main.popup.PopDatePicker
import com.talvidex.permission.AllowPermissionUseCase
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import java.io.File
import java.time.LocalDate

class ExportActivity : BaseViewModelActivity2<ExportModel, ActExportBinding>(){

    companion object {
        const val KEY_DATA = "data"
        fun start(context: Context, data: Int) {
            val intent = Intent(context, ExportActivity::class.java)
            intent.putExtra(KEY_DATA, data)
            context.startActivity(intent)
        }
    }

    var ledgerId = 0

    override fun createViewModel(): ExportModel = ExportModel()

    /**
     * Hold the text sent to the export call and are only assigned after a pick passes checkDate,
     * so a null here means no valid date has been chosen yet.
     */
    var startDate: String? = null
    var endDate: String? = null

    /**
     * Hold the parsed dates that checkDate compares, and may briefly hold a candidate that is
     * being validated.
     */
    var startD: LocalDate? = null
    var endD: LocalDate? = null

    override fun createViewBinding(): ActExportBinding = ActExportBinding.inflate(layoutInflater)

    override fun initView() {
        ledgerId = intent.getIntExtra(KEY_DATA, 0)
        binding.commonTitle.tvCommonTitle.text = "导出数据"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }

        binding.tvSave.setOnClickListener {
            if (startDate == null) {
                ToastUtils.showShort("请选择开始日期")
                return@setOnClickListener
            }
            if (endDate == null) {
                ToastUtils.showShort("请选择结束日期")
                return@setOnClickListener
            }
            AllowPermissionUseCase.invoke(this, "external", "需开启权限才能使用") {
                // Both strings are non-null here because of the early returns above.
                model.exportData(ledgerId, startDate!!, endDate!!)
            }
        }

        binding.tvStartDate.setOnClickListener {
            startDatePicker()
        }

        binding.tvEndDate.setOnClickListener {
            endDatePicker()
        }

        // A non-null value is the path of the exported file, and null means the export failed.
        model.exportData.observe(this) {
            if (it != null) {
                LogUtils.d("file path: $it")
                val uri = getFileUri(it)
                shareFile(uri, "*/*", this)
            } else {
                ToastUtils.showShort("导出失败")
            }
        }
    }

    private fun getFileUri(filePath: String): Uri {
        val file = File(filePath)
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider", and getUriForFile throws IllegalArgumentException for a file outside
        // that provider's configured paths.
        return FileProvider.getUriForFile(
            this,
            "$packageName.fileprovider",
            file
        )
    }

    private fun shareFile(fileUri: Uri, mimeType: String, context: Context) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType // 文件类型，如 "image/*" 或 "application/pdf"
            putExtra(Intent.EXTRA_STREAM, fileUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 授予接收方读取该 URI 的权限
        }
        // 弹出系统分享面板
        context.startActivity(Intent.createChooser(shareIntent, "分享文件到："))
    }

    private fun startDatePicker() {
        val datePickerDialog = PopDatePicker(this)
        datePickerDialog.onOk = { year, month, day ->
            val monthStr: String = if (month < 10) "0$month" else month.toString()
            val dayStr: String = if (day < 10) "0$day" else day.toString()
            val previousStartD = this.startD
            this.startD = LocalDate.of(year, month, day)
            val check = checkDate()
            if (!check) {
                ToastUtils.showShort("日期不合法，请重新选择")
                this.startD = previousStartD
            } else {
                this.startDate = "$year-$monthStr-$dayStr"
                binding.tvStartDate.text = this.startDate
            }
        }
        XPopup.Builder(this).asCustom(datePickerDialog).show()
    }

    private fun endDatePicker() {
        val datePickerDialog = PopDatePicker(this)
        datePickerDialog.onOk = { year, month, day ->
            val monthStr: String = if (month < 10) "0$month" else month.toString()
            val dayStr: String = if (day < 10) "0$day" else day.toString()
            val previousEndD = this.endD
            this.endD = LocalDate.of(year, month, day)
            val check = checkDate()
            if (!check) {
                ToastUtils.showShort("日期不合法，请重新选择")
                this.endD = previousEndD
            } else {
                this.endDate = "$year-$monthStr-$dayStr"
                binding.tvEndDate.text = this.endDate
            }
        }
        XPopup.Builder(this).asCustom(datePickerDialog).show()
    }

    /**
     * isBefore is strict, so a start date equal to the end date is rejected. Any pick made while
     * the other date is still unset passes.
     */
    private fun checkDate(): Boolean {
        if (startD != null && this.endD != null) {
            return startD!!.isBefore(this.endD)
        }
        return true
    }
}
