/*
 * Declares the HTTP endpoints the user library calls, as a Retrofit interface whose implementation
 * Retrofit builds at runtime from the annotations. Each method maps to one request and returns an
 * RxJava Observable of a BaseResponse wrapper; the only exception is the export call, which
 * returns a raw streaming Call. Most write calls send an untyped Map body, which the converter
 * configured on the Retrofit instance serializes, so the field names each endpoint expects live
 * with the callers. The final group instead sends typed model objects. Nothing is sent until a
 * caller subscribes to the returned Observable, and each subscription issues a new request. Paths
 * that start with a slash keep only the host of the base URL, while the final group's paths have
 * no leading slash and resolve against the base URL's path, so the two groups can reach different
 * path prefixes on the same host.
 */
package com.talvidex.lib_user.service;

import com.talvidex.lib_user.activity.model.AppConfigInfo;
import com.talvidex.lib_user.model.AppConfigModel;
import com.talvidex.lib_user.model.DataListModel;
import com.talvidex.lib_user.model.FeedbackModel;
import com.talvidex.lib_user.model.FeedbackTypeModel;
import com.talvidex.lib_user.model.ParamBaseModel;
import com.talvidex.lib_user.model.ParamWechatModel;
import com.talvidex.lib_user.model.PayInfoModel;
import com.talvidex.lib_user.model.PayModel;
import com.talvidex.lib_user.model.ProductModel;
import com.talvidex.lib_user.model.SupportMemberModel;
import com.talvidex.lib_user.model.UserModel;
import com.talvidex.lib_user.net.BaseResponse;
import com.talvidex.lib_user.net.data.AssetCount;
import com.talvidex.lib_user.net.data.AssetDetail;
import com.talvidex.lib_user.net.data.AssetType;
import com.talvidex.lib_user.net.data.AssetsInfo;
import com.talvidex.lib_user.net.data.BillInfo;
import com.talvidex.lib_user.net.data.BillMonth;
import com.talvidex.lib_user.net.data.BookAddResult;
import com.talvidex.lib_user.net.data.BudgetCat;
import com.talvidex.lib_user.net.data.BudgetInfo;
import com.talvidex.lib_user.net.data.CountInfo;
import com.talvidex.lib_user.net.data.DiscoverInfo;
import com.talvidex.lib_user.net.data.FamilyBillList;
import com.talvidex.lib_user.net.data.FamilyCheck;
import com.talvidex.lib_user.net.data.FamilyHome;
import com.talvidex.lib_user.net.data.FamilyJoin;
import com.talvidex.lib_user.net.data.FamilyMemberInfo;
import com.talvidex.lib_user.net.data.FamilyYearBill;
import com.talvidex.lib_user.net.data.HomeFirst;
import com.talvidex.lib_user.net.data.HomeHistory;
import com.talvidex.lib_user.net.data.IconItem;
import com.talvidex.lib_user.net.data.LedgerCountInfo;
import com.talvidex.lib_user.net.data.LedgerDetail;
import com.talvidex.lib_user.net.data.LedgerItem;
import com.talvidex.lib_user.net.data.LoginResult;
import com.talvidex.lib_user.net.data.MemberInfo;
import com.talvidex.lib_user.net.data.MemberStat;
import com.talvidex.lib_user.net.data.SavePlan;
import com.talvidex.lib_user.net.data.TopListInfo;
import com.talvidex.lib_user.net.data.UserInfoLi;
import com.talvidex.lib_user.user.data.CheckUpdate;
import com.talvidex.lib_user.user.data.DailyTask;
import com.talvidex.lib_user.user.data.FriendsInfo;
import com.talvidex.lib_user.user.data.InviteCode;
import com.talvidex.lib_user.user.data.ResponseData;
import com.talvidex.lib_user.user.data.ScoreInfo;
import com.talvidex.lib_user.user.data.StartShare;
import com.talvidex.lib_user.user.data.TaskResult;
import com.talvidex.lib_user.user.data.VipInfo;
import com.talvidex.lib_user.user.data.VipOrder;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface ApiService {

    /**
     *  发送验证码
     */
    @POST("/login/sendSmsCode")
    Observable<BaseResponse<Object>> sendSmsCode(@Body Map d);

    /**
     *  通过验证码登录
     */
    @POST("/login/byMsmCode")
    Observable<BaseResponse<LoginResult>> loginByCode(@Body Map d);

    /**
     *  微信登录
     */
    @POST("/login/wechat")
    Observable<BaseResponse<LoginResult>> loginByWX(@Body Map d);

    /**
     *  用户信息
     */
    @GET("/profile/home")
    Observable<BaseResponse<UserInfoLi>> requestUserInfo();

    /**
     * 修改用户信息
     */
    @POST("/profile/modify")
    Observable<BaseResponse<Object>> modifyUserInfo(@Body Map d);
    /**
     * 修改头像
     */
    @POST("/profile/avatar")
    Observable<BaseResponse<Object>> modifyAvatar(@Body Map d);

    /**
     * 发送更新OAID
     */
    @POST("/profile/updateOaid")
    Observable<BaseResponse<Object>> sendOaid(@Body Map d);

    /**
     * 是否首次
     */
    @GET("/book/isFirst")
    Observable<BaseResponse<HomeFirst>> getHomeFirst();

    /**
     * 首页账本流水
     */
    @GET("/book/historyLists")
    Observable<BaseResponse<HomeHistory>> getHomeHistory(@Query("month") String month,
                                                         @Query("page") int page,
                                                         @Query("size") int size);
    /**
     * 获取发现页内容
     */
    @GET("/discover/detail")
    Observable<BaseResponse<DiscoverInfo>> getDiscoverDetail();

    /**
     * 账单统计
     */
    @GET("/book/statistics")
    Observable<BaseResponse<CountInfo>> getCountInfo(@Query("type") String type,
                                                     @Query("ledgerId") int ledgerId,
                                                     @Query("time") String time);
    /**
     * 账单排行
     */
    @GET("/book/statistics/getTopLists")
    Observable<BaseResponse<TopListInfo>> getTopListInfo(@Query("type") String type,
                                                         @Query("time") String time,
                                                         @Query("page") int page,
                                                         @Query("ledgerId") int ledgerId);

    /**
     * 删除账单
     */
    @POST("/book/remove")
    Observable<BaseResponse<Object>> removeBook(@Body Map d);

    /**
     * 账本列表
     */
    @GET("/ledger/lists")
    Observable<BaseResponse<ResponseData<LedgerItem>>> getLedgerList();

    /**
     * 创建账本
     */
    @POST("/ledger/create")
    Observable<BaseResponse<Object>> createLedger(@Body Map d);

    /**
     * 修改账本
     */
    @POST("/ledger/update")
    Observable<BaseResponse<Object>> updateLedger(@Body Map d);

    /**
     * 删除账本
     */
    @POST("/ledger/delete")
    Observable<BaseResponse<Object>> deleteLedger(@Body Map d);

    /**
     * 账单添加
     */
    @POST("/book/addHistory")
    Observable<BaseResponse<BookAddResult>> addBook(@Body Map d);

    /**
     * 账单修改
     */
    @POST("/book/update")
    Observable<BaseResponse<Object>> updateBook(@Body Map d);

    /**
     * 分类管理-获取用户分类
     */
    @GET("/category/getLists")
    Observable<BaseResponse<ResponseData<BudgetCat>>> getBudgetCategory(@Query("type") int type,
                                                                        @Query("ledgerId") int ledgerId);
    /**
     * 分类管理-分类图标
     */
    @GET("/category/icons")
    Observable<BaseResponse<ResponseData<IconItem>>> getCategoryIcons(@Query("type") int type);

    /**
     * 分类管理-添加
     */
    @POST("/category/create")
    Observable<BaseResponse<Object>> addCategory(@Body Map d);

    /**
     * 分类管理-删除分类
     */
    @POST("/category/delete")
    Observable<BaseResponse<Object>> deleteCategory(@Body Map d);

    /**
     * 获取账本账单详情
     */
    @GET("/ledgerShare/historyLists")
    Observable<BaseResponse<LedgerDetail>> getLedgerDetailInfo(@Query("month") String month,
                                                               @Query("ledgerId") int ledgerId,
                                                               @Query("page") int page,
                                                               @Query("size") int size);
    /**
     * 获取某个账本的账单流水
     */
    @GET("/book/historyLists")
    Observable<BaseResponse<LedgerDetail>> getLedgerHistory(@Query("month") String month,
                                                            @Query("ledgerId") int ledgerId,
                                                            @Query("page") int page,
                                                            @Query("size") int size);
    /**
     * 新增账单至某个账本
     */
    @POST("/ledgerShare/addHistory")
    Observable<BaseResponse<BookAddResult>> addSharedBook(@Body Map d);
    /**
     * 修改账本账单流水
     */
    @POST("/ledgerShare/update")
    Observable<BaseResponse<Object>> updateSharedBook(@Body Map d);
    /**
     * 获取账本成员列表
     */
    @GET("/ledgerShare/members")
    Observable<BaseResponse<MemberInfo>> getMemberList(@Query("ledgerId") int ledgerId);
    /**
     * 删除账本流水
     */
    @POST("/ledgerShare/remove")
    Observable<BaseResponse<Object>> removeSharedBook(@Body Map d);

    /**
     * 账本排行
     */
    @GET("/ledgerShare/getTopLists")
    Observable<BaseResponse<TopListInfo>> getLedgerTopListInfo(@Query("type") String type,
                                                               @Query("time") String time,
                                                               @Query("page") int page,
                                                               @Query("ledgerId") int ledgerId);

    /**
     * 账本邀请码
     */
    @POST("/ledgerShare/refreshCode")
    Observable<BaseResponse<InviteCode>> getInviteCode(@Body Map d);
    /**
     * 退出账本
     */
    @POST("/ledgerShare/quit")
    Observable<BaseResponse<Object>> exitLedger(@Body Map d);

    /**
     * 分享账本
     */
    @GET("/ledgerShare/startShare")
    Observable<BaseResponse<StartShare>> startShareLedger(@Query("ledgerId") int ledgerId);

    /**
     * 通过邀请码加入账本
     */
    @POST("/ledgerShare/join")
    Observable<BaseResponse<Object>> joinLedger(@Body Map d);


    /**
     * 任务列表
     */
    @GET("/task/lists")
    Observable<BaseResponse<ResponseData<DailyTask>>> getDailyTask();

    /**
     * 任务完成
     */
    @POST("/task/finish")
    Observable<BaseResponse<TaskResult>> taskFinish(@Body Map d);


    /**
     * 计划首页
     */
    @GET("/plan/home")
    Observable<BaseResponse<SavePlan>> getPlanHome();

    /**
     * 计划图标列表
     */
    @GET("/plan/icons")
    Observable<BaseResponse<ResponseData<IconItem>>> getIconList();

    /**
     * 创建计划
     */
    @POST("/plan/create")
    Observable<BaseResponse<Object>> createPlan(@Body Map d);

    /**
     * 添加存钱记录
     */
    @POST("/plan/saveMoney")
    Observable<BaseResponse<Object>> saveMoney(@Body Map d);

    /**
     * 编辑计划
     */
    @POST("/plan/update")
    Observable<BaseResponse<Object>> updatePlan(@Body Map d);

    /**
     * 删除计划
     */
    @POST("/plan/remove")
    Observable<BaseResponse<Object>> removePlan(@Body Map d);

    /**
     * 用户好友列表
     */
    @GET("/friend/lists")
    Observable<BaseResponse<FriendsInfo>> getFriendList();

    /**
     * 积分流水
     */
    @GET("/scoreshop/lists")
    Observable<BaseResponse<ScoreInfo>> getScoreList();

    /**
     * VIP列表
     */
    @GET("/vip/lists")
    Observable<BaseResponse<ResponseData<VipInfo>>> getVipList();

    /**
     * 创建VIP订单
     */
    @POST("/vip/makeBuyCode")
    Observable<BaseResponse<VipOrder>> createOrder(@Body Map d);

    /**
     * 提交反馈
     */
    @POST("/profile/feedback")
    Observable<BaseResponse<Object>> sendFeedback(@Body Map d);

    /**
     * 账户注销
     */
    @POST("/profile/destroy")
    Observable<BaseResponse<Object>> destroyAccount();

    /**
     * 检测更新
     */
    @GET("/system/updateCheck")
    Observable<BaseResponse<CheckUpdate>> checkUpdate();


    /**
     * 配置
     */
    @GET("/system/getConfig")
    Observable<BaseResponse<AppConfigInfo>> getAppConfig();

    /**
     * 资产统计
     */
    @GET("/assets/stats")
    Observable<BaseResponse<AssetCount>> getAssetsStats();
    /**
     * 资产类别
     */
    @GET("/assets/category/lists")
    Observable<BaseResponse<ResponseData<AssetType>>> getAssetType();
    /**
     * 资产添加
     */
    @POST("/assets/add")
    Observable<BaseResponse<Object>> addAsset(@Body Map d);
    /**
     * 资产清单
     */
    @GET("/assets/homeDetail")
    Observable<BaseResponse<AssetsInfo>> getAssetsList();
    /**
     * 资产详情
     */
    @GET("/assets/detailNew")
    Observable<BaseResponse<AssetDetail>> getAssetsDetail(@Query("asset_id") int assetId);
    /**
     * 编辑资产信息
     */
    @POST("/assets/update")
    Observable<BaseResponse<Object>> updateAsset(@Body Map d);
    /**
     * 删除资产
     */
    @POST("/assets/destroy")
    Observable<BaseResponse<Object>> deleteAsset(@Body Map d);
    /**
     * 导出
     */
    @GET("/export/xls")
    @Streaming
    Call<ResponseBody> exportData(@Query("ledgerId") int ledgerId,
                                  @Query("startAt") String startAt,
                                  @Query("endAt") String endAt);
    /**
     * 家庭成员数据
     */
    @GET("/family/billLists")
    Observable<BaseResponse<FamilyBillList>> getFamilyBillList(@Query("type") int type,
                                                               @Query("month") String month,
                                                               @Query("sort") String sort,
                                                               @Query("member_id") int memberId);
    /**
     * 家庭所有数据
     */
    @GET("/family/billLists")
    Observable<BaseResponse<FamilyBillList>> getFamilyBillListAll(@Query("type") int type,
                                                                   @Query("month") String month,
                                                                   @Query("sort") String sort);
    /**
     * 家庭申请权限
     */
    @GET("/family/check")
    Observable<BaseResponse<FamilyCheck>> getFamilyCheck();
    /**
     * 家庭首页
     */
    @GET("/family/home")
    Observable<BaseResponse<FamilyHome>> getFamilyHome(@Query("month") String month);
    /**
     * 家庭年度数据
     */
    @GET("/family/yearBills")
    Observable<BaseResponse<FamilyYearBill>> getFamilyYearBills(@Query("year") String year);
    /**
     * 家庭邀请码
     * InviteCode
     */
    @POST("/family/refreshCode")
    Observable<BaseResponse<InviteCode>> getFamilyInviteCode();
    /**
     * 加入家庭
     */
    @POST("/family/join")
    Observable<BaseResponse<Object>> addToFamily(@Body Map d);
    /**
     * 创建家庭
     */
    @POST("/family/start")
    Observable<BaseResponse<FamilyJoin>> joinFamily(@Body Map d);
    /**
     * 家庭成员统计
     */
    @GET("/family/memberstat")
    Observable<BaseResponse<MemberStat>> getFamilyMemberStat(@Query("type") int type,
                                                             @Query("month") String month);
    /**
     * 移除家人
     */
    @POST("/family/removeMember")
    Observable<BaseResponse<Object>> removeMember(@Body Map d);
    /**
     * 退出家庭
     */
    @POST("/family/quit")
    Observable<BaseResponse<Object>> quitFamily(@Body Map d);

    /**
     * 年度账单
     */
    @GET("/book/year/detail")
    Observable<BaseResponse<BillInfo>> getBillInfo(@Query("year") int year,
                                                   @Query("ledgerId") int ledgerId);

    /**
     * 月度账单详情
     */
    @GET("/book/month/detail")
    Observable<BaseResponse<BillMonth>> getBillMonthInfo(@Query("month") String month);

    /***
     *  月度支出排行
     */
    @GET("/book/month/payoutTop")
    Observable<BaseResponse<TopListInfo>> getBillTopList(@Query("month") String month);

    /**
     * 获取家庭成员列表
     */
    @GET("/family/members")
    Observable<BaseResponse<FamilyMemberInfo>> getFamilyMemberInfo();

    /**
     * 统计
     */
    @GET("/ledgerShare/statistics")
    Observable<BaseResponse<LedgerCountInfo>> getLedgerCountInfo(@Query("type") int type,
                                                                 @Query("ledgerId") int ledgerId,
                                                                 @Query("time") String time);

    /**
     * 预算概括
     */
    @GET("/budget/home")
    Observable<BaseResponse<BudgetInfo>> getBudgetHome();

    /**
     * 添加预算
     */
    @POST("/budget/add")
    Observable<BaseResponse<Object>> addBudget(@Body Map d);

    /**
     * 编辑预算
     */
    @POST("/budget/update")
    Observable<BaseResponse<Object>> updateBudget(@Body Map d);

    /**
     * 删除预算
     */
    @POST("/budget/delete")
    Observable<BaseResponse<Object>> deleteBudget(@Body Map d);

    /**
     * The path has no leading slash, so it is appended to the base URL's path rather than
     * replacing it. This call and getAppConfig both fetch configuration, but from different paths
     * and into different types: AppConfigModel here and AppConfigInfo from /system/getConfig. A
     * null pkg leaves the query parameter out of the URL.
     */
    @GET("config")
    Observable<BaseResponse<AppConfigModel>> requestAppConfig(@Query("pkg") String pkg);

    /**
     * Unlike the Map-bodied calls above, the body here is a typed ParamBaseModel. The payload is a
     * plain List inside BaseResponse, not the ResponseData<T> type that the earlier list calls
     * use, so callers read the items straight from the response data.
     */
    @POST("dctFeedback/getFeedbackTypeList")
    Observable<BaseResponse<List<FeedbackTypeModel>>> requestFeedbackList(@Body ParamBaseModel model);

    /**
     * This route is separate from sendFeedback, which posts a Map to /profile/feedback. The two
     * hit different paths and take different body types, so they cannot be swapped without
     * changing what the caller builds and where the request goes.
     */
    @POST("dctFeedback/saveFeedback")
    Observable<BaseResponse<Object>> requestSaveFeedback(@Body FeedbackModel model);

    /**
     * ParamBaseModel is the body type for four calls: this one, the feedback-type list, the
     * supporter list and requestWriteOff. A field added to or removed from that model changes the
     * request body of all four.
     */
    @POST("getProducts")
    Observable<BaseResponse<List<ProductModel>>> requestProducts(@Body ParamBaseModel model);

    /**
     * The result is wrapped twice: BaseResponse holds a DataListModel, which holds the
     * SupportMemberModel items. Callers unwrap both layers to reach the list.
     */
    @POST("order/queryRewardList")
    Observable<BaseResponse<DataListModel<SupportMemberModel>>> requestSupports(@Body ParamBaseModel model);

    /**
     * This is separate from createOrder, which posts a Map to /vip/makeBuyCode and returns a
     * VipOrder. This call takes a typed PayModel and declares its payload as Object, so callers
     * get no typed order data from it.
     */
    @POST("order/createOrder")
    Observable<BaseResponse<Object>> requestCreateOrder(@Body PayModel model);

    /**
     * This call takes the same PayModel type as requestCreateOrder but declares a PayInfoModel
     * payload. Of the two order calls in this group, it is the only one whose response carries a
     * typed result.
     */
    @POST("order/placeOder")
    Observable<BaseResponse<PayInfoModel>> requestPayParamInfo(@Body PayModel model);

    /**
     * This call differs from loginByWX, which posts a Map to /login/wechat and returns a
     * LoginResult. The two login calls reach different paths, take different body types and yield
     * different result types, so code that switches between them must also switch how it reads the
     * result.
     */
    @POST("wechat/auth")
    Observable<BaseResponse<UserModel>> requestWechatLogin(@Body ParamWechatModel model);

    /**
     * This call posts to logout with a ParamBaseModel and declares its payload as Object. It is a
     * separate request from destroyAccount, which posts to /profile/destroy with no body.
     */
    @POST("logout")
    Observable<BaseResponse<Object>> requestWriteOff(@Body ParamBaseModel model);

    /**
     * This is the only call whose body is a UserModel, the same type that requestWechatLogin
     * returns, so a caller can send back the model it received. The payload is declared as Object,
     * so success is judged from the BaseResponse wrapper alone.
     */
    @POST("loginExit")
    Observable<BaseResponse<Object>> requestLoginExit(@Body UserModel model);

}
