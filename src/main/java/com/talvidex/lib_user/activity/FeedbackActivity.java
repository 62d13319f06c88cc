/*
 * Feedback screen that loads a list of feedback types into a three-column grid, lets the user pick
 * one, and submits the typed description with the chosen type. onCreate builds the views before
 * requesting the type list, because the request's success callback appends into listType and
 * notifies the adapter that initView created. listType is the shared state: the adapter displays
 * it, the item click leaves only the tapped entry selected, and requestSaveFeedback reads the
 * selection back from it. A text watcher caps the description and updates a counter, and the
 * confirm button refuses to submit an empty or whitespace-only description.
 */
package com.talvidex.lib_user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.adapter.FeedbackAdapter;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.databinding.ActivityFeedbackBinding;
import com.talvidex.lib_user.model.FeedbackModel;
import com.talvidex.lib_user.model.FeedbackTypeModel;
import com.talvidex.lib_user.model.ParamBaseModel;
import com.talvidex.lib_user.net.BaseResponse;
import com.talvidex.lib_user.net.MyObserver;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.net.RxHelper;
import com.talvidex.lib_user.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity  extends BaseActivity {

    private ActivityFeedbackBinding binding;
    private List<FeedbackTypeModel> listType;
    private FeedbackAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCommonTitle(binding.commonTitle,"问题反馈");
        initView();
        requestFeedbackList();
    }

    private void initView() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty, so it shows a toast and sends nothing.
                if (TextUtils.isEmpty(binding.etDesc.getText().toString().trim())){
                    ToastUtils.show("请输入反馈内容");
                    return;
                }
                requestSaveFeedback();

            }
        });
        listType = new ArrayList<FeedbackTypeModel>();
        // 初始化适配器
        adapter = new FeedbackAdapter(R.layout.item_feedback,listType);
        // 设置行管理器
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing every flag before setting the tapped one keeps the selection single;
                // notifyDataSetChanged then redraws all cells, since any of them may have changed.
                for (int i = 0; i < listType.size(); i++) {
                    listType.get(i).setSelected(false);
                }
                listType.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }
        });

        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches itself while it may call setText, because setText would
                // otherwise fire afterTextChanged again and recurse; it is re-attached at the end.
                binding. etDesc.removeTextChangedListener(this);
                if (TextUtils.isEmpty(binding. etDesc.getText().toString().trim())) {
                    binding.tvCount.setText("0/200");
                } else {
                    // The limit is checked on the trimmed length, but the cut keeps the first 200
                    // characters of the raw text; for example, pasting 250 letters leaves the
                    // first 200, moves the cursor to the end and shows 200/200.
                    if (binding.etDesc.getText().toString().trim().length() > 200) {
                        binding.etDesc.setText(binding.etDesc.getText().toString().substring(0, 200));
                        binding.etDesc.setSelection(binding.etDesc.getText().length());
                    }
                    binding.tvCount.setText(binding.etDesc.getText().toString().trim().length() + "/" + "200");
                }
                binding.etDesc.addTextChangedListener(this);
            }
        });
    }

    /**
     * 查询反馈列表
     */
    private void requestFeedbackList() {
        // Identifies the user and app with the stored user id, the package name and fixed device
        // strings; the same four fields are sent again with the saved feedback.
        ParamBaseModel paramRequestModel = new ParamBaseModel();
        paramRequestModel.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        paramRequestModel.setAppName(AppInfo.packageName);
        paramRequestModel.setDeviceType("PHONE");
        paramRequestModel.setDeviceModel("ANDROID");
        RequestNet.getApiUrl().requestFeedbackList(paramRequestModel)
                .compose(RxHelper.observableIO2Main(FeedbackActivity.this))
                .subscribe(new MyObserver<List<FeedbackTypeModel>>(FeedbackActivity.this,false) {
                    @Override
                    public void onSuccess(List<FeedbackTypeModel> data) {
                        // The first returned type starts selected, so a submit without any tap
                        // still sends a type id; an empty list leaves nothing selected.
                        if (!data.isEmpty()) {
                            data.get(0).setSelected(true);
                        }
                        listType.addAll(data);
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<FeedbackTypeModel>> value) {

                    }
                });
    }

    /**
     * 保存反馈信息接口
     */
    private void requestSaveFeedback() {
        FeedbackModel paramRequestModel = new FeedbackModel();
        paramRequestModel.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        paramRequestModel.setAppName(AppInfo.packageName);
        paramRequestModel.setDeviceType("PHONE");
        paramRequestModel.setDeviceModel("ANDROID");
        paramRequestModel.setContent(binding.etDesc.getText().toString().trim());
        // The contact field is optional and is set only when it has non-blank text.
        if (!TextUtils.isEmpty(binding.etPhoneNumber.getText().toString().trim())){
            paramRequestModel.setLinkType(binding.etPhoneNumber.getText().toString().trim());
        }
        // Each selected entry overwrites the type id, so the last selected one wins; with the
        // single-selection click handler that is the tapped or preselected type, and with no
        // selection no type id is set.
        for (int i = 0; i < listType.size(); i++) {
            if (listType.get(i).isSelected()) {
                paramRequestModel.setFeedbackTypeId(listType.get(i).getId());
            }
        }
        RequestNet.getApiUrl().requestSaveFeedback(paramRequestModel)
                .compose(RxHelper.observableIO2Main(FeedbackActivity.this))
                .subscribe(new MyObserver< Object >(FeedbackActivity.this,false) {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.show("反馈成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> value) {

                    }
                });
    }


}
