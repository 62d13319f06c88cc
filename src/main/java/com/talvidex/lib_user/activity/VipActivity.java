/*
 * Membership purchase screen. It loads products on every resume and shows the FOREVER product's
 * discount price. The buy button requires loaded products and a logged-in user, then calls
 * requestCreateOrder. PayCenterPopup lets the user pick WeChat (0) or Alipay (1) and passes that
 * code to requestPayParamInfo. That method sends the stored user id and tempOrderId; for WeChat it
 * parses the returned payInfo into ParamWechatPayModel and hands it to wechatPay, which sends a
 * PayReq through the WeChat SDK.
 */
package com.talvidex.lib_user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.talvidex.lib_user.R;
import com.talvidex.lib_user.adapter.ProductAdapter;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.databinding.ActivityVipBinding;
import com.talvidex.lib_user.model.ParamBaseModel;
import com.talvidex.lib_user.model.ParamWechatPayModel;
import com.talvidex.lib_user.model.PayInfoModel;
import com.talvidex.lib_user.model.PayModel;
import com.talvidex.lib_user.model.ProductModel;
import com.talvidex.lib_user.net.BaseResponse;
import com.talvidex.lib_user.net.MyObserver;
import com.talvidex.lib_user.net.RequestNet;
import com.talvidex.lib_user.net.RxHelper;
import com.talvidex.lib_user.utils.LogUtils;
import com.talvidex.lib_user.utils.SpUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity{

    private ActivityVipBinding binding;

    private ProductAdapter mAdapter;

    /**
     * Created once in initView; each successful requestProducts appends its results here. The buy
     * button treats an empty list as a network error.
     */
    private List<ProductModel> list;

    /**
     * Sent by requestPayParamInfo as the id of the order to pay.
     */
    private String tempOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipBinding.inflate(getLayoutInflater());
        setLightModel(this);
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Products are requested on every resume, while the user request depends on login. A
        // logged-out user gets ivVipCap hidden instead.
        requestProducts();
        if (AppInfo.isLogin()) {
            requestUserInfo();
        } else {
            binding.ivVipCap.setVisibility(View.GONE);
        }
    }

    private void initView() {
        list = new ArrayList<>();

        // The avatar opens login only for logged-out users; for a logged-in user the tap does
        // nothing.
        binding.ivAvatar.setOnClickListener(view -> {
            if (!AppInfo.isLogin()) {
                goAct(LoginActivity.class);
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvVipAgreement.setOnClickListener((v)-> WebActivity.startWebPage(VipActivity.this, WebActivity.VIP_PROTOCOL));

        binding.tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VipActivity.this, ServiceActivity.class));
            }
        });

        binding.tvToBeVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order. With no products loaded, even a logged-out user sees
                // the network error toast rather than the login screen.
                if (list.size() == 0) {
                    ToastUtils.show("网络错误");
                    return;
                }

                if (!AppInfo.isLogin()) {
                    goAct(LoginActivity.class);
                    return;
                }

                requestCreateOrder();
            }
        });

    }

    /**
     * Asks for page 0 with limit and size both set to 100, keyed by the stored user id. On success
     * the results are appended to list and renderProduct runs.
     */
    private void requestProducts() {
        ParamBaseModel model = new ParamBaseModel();
        model.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        model.setPage(0);
        model.setLimit(100);
        model.setSize(100);

        RequestNet.getApiUrl()
                .requestProducts(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<List<ProductModel>>(this, false) {
                    @Override
                    public void onSuccess(List<ProductModel> productModels) {
                        list.addAll(productModels);
                        renderProduct();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<ProductModel>> response) {

                    }
                });
    }

    /**
     * Every product whose type equals "FOREVER" writes its discount price to tvVipPrice. If
     * several match, the last one wins; if none match, the label keeps its layout text. The list
     * is then shown in rvProduct through a horizontal LinearLayoutManager and mAdapter.
     */
    private void renderProduct() {
        for (ProductModel item : list) {
            if ("FOREVER".equals(item.getType())) {
                binding.tvVipPrice.setText(item.getDiscountPrice());
            }
        }

        GridLayoutManager gridManager = new GridLayoutManager(this, 2);
        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gridManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvProduct.setLayoutManager(linearManager);
        binding.rvProduct.setAdapter(mAdapter);
    }

    /**
     * Payment-method chooser. Each option tints its row, waits 150 ms so the press is visible,
     * then requests pay parameters and closes the popup.
     */
    class PayCenterPopup extends CenterPopupView {
        public PayCenterPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_pay;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            findViewById(R.id.ll_wechat).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    findViewById(R.id.ll_wechat).setBackgroundColor(Color.parseColor("#08000000"));
                    findViewById(R.id.ll_wechat).postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Code 0 selects WeChat in requestPayParamInfo; dismiss follows at
                            // once because the request finishes asynchronously.
                            requestPayParamInfo(0);

                            dismiss();

                        }
                    }, 150);


                }
            });

            findViewById(R.id.ll_alipay).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    findViewById(R.id.ll_alipay).setBackgroundColor(Color.parseColor("#08000000"));
                    findViewById(R.id.ll_alipay).postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Code 1 takes requestPayParamInfo's non-zero branch, which sends
                            // "alipay".
                            requestPayParamInfo(1);

                            dismiss();



                        }
                    }, 150);


                }
            });


        }
    }

    /**
     * payType 0 sends "weixin" and any other value sends "alipay". appForm is the fixed string
     * "app", and appName comes from getPackageName.
     */
    private void requestPayParamInfo(int payType) {
        PayModel model = new PayModel();
        model.setAppForm("app");
        model.setUuid(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
        model.setOrderId(tempOrderId);
        if (payType == 0) {
            model.setPayType("weixin");
        } else {
            model.setPayType("alipay");
        }

        model.setAppName(getPackageName());
        RequestNet.getApiUrl()
                .requestPayParamInfo(model)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<PayInfoModel>(this, false) {
                    @Override
                    public void onSuccess(PayInfoModel payInfoModel) {

                        // The whole reply is logged as JSON before any branch runs.
                        LogUtils.e(new Gson().toJson(payInfoModel));

                        //微信支付
                        if (payType == 0) {
                            // payInfo is a JSON string inside the reply; fastjson turns it into
                            // the model whose getters fill the WeChat PayReq.
                            ParamWechatPayModel wechatPayModel = JSON.parseObject(payInfoModel.getPayInfo(), ParamWechatPayModel.class);
                            wechatPay(wechatPayModel);
                        }


                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<PayInfoModel> response) {
                        LogUtils.e("request pay failed.");
                    }
                });
    }

    /**
     * Copies the server-supplied fields into a PayReq unchanged. The server's sign covers them,
     * and packageValue is the fixed "Sign=WXPay" the WeChat pay API expects.
     */
    private void wechatPay(ParamWechatPayModel wechatPayModel) {
        PayReq req = new PayReq();
        req.appId = wechatPayModel.getAppid();
        req.partnerId = wechatPayModel.getPartnerid();
        req.prepayId = wechatPayModel.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wechatPayModel.getNoncestr();
        req.timeStamp = wechatPayModel.getTimestamp();
        req.sign = wechatPayModel.getSign();

        LogUtils.e(new Gson().toJson(req));
        // A separate API handle is created here for the payment, apart from any handle in other
        // activities, and the request is sent through it.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(VipActivity.this, "YOUR_WECHAT_APP_ID");
        wxapi.sendReq(req);
    }

    private void requestCreateOrder() {
    }

    private void requestUserInfo() {
    }

}
