/*
 * Connects the game to a channel SDK reached through IGPApi and to the platform's own HTTP
 * endpoints, covering init, login, payment, role reporting, exit, account switching and update
 * prompts. Init is a two-sided handshake: FgInit posts FusionInit while onCreate obtains IGPApi
 * and starts the channel init, and the shared static isInit lets whichever side finishes second
 * call the init listener. Login either opens the platform's own login screen or runs the channel
 * login, whose token and uin are forwarded to FusionLogin; a successful server login then starts
 * the update check. Payments first create an order on FusionPay, then go to the channel's buy call
 * or to a browser page depending on payself. Much of the static state, including mIGPApi and the
 * listeners, is set by earlier calls, so onCreate, FgInit and setUserListener need to run before
 * the methods that use it.
 */
package com.norvano.fgysdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.norvano.KLSDK;
import com.norvano.common.network.request.HttpRequestClient;
import com.norvano.common.network.result.BaseBean;
import com.norvano.constants.AppConfig;
import com.norvano.constants.AppConstants;
import com.norvano.fgysdk.model.data.Fgpy;
import com.norvano.fgysdk.model.data.Fguser;
import com.norvano.fgysdk.model.protocol.bean.RhPymentInfo;
import com.norvano.fgysdk.model.protocol.params.FygInitParams;
import com.norvano.fgysdk.model.protocol.params.FygLoginParams;
import com.norvano.fgysdk.model.protocol.params.FygPayParams;
import com.norvano.listener.ApiListenerInfo;
import com.norvano.listener.IDdtListener;
import com.norvano.listener.IKLExitListener;
import com.norvano.listener.IKLUserListener;
import com.norvano.listener.InitListener;
import com.norvano.listener.UserApiListenerInfo;
import com.norvano.manager.AccountManager;
import com.norvano.manager.KLAppManager;
import com.norvano.model.data.DeviceInfo;
import com.norvano.model.data.LoginMessageInfo;
import com.norvano.model.data.PaymentInfo;
import com.norvano.model.data.RoleData;
import com.norvano.model.protocol.bean.InitMsg;
import com.norvano.model.protocol.bean.LoginMessage;
import com.norvano.model.protocol.bean.ResCertificate;
import com.norvano.model.protocol.bean.UpdateApp;
import com.norvano.model.protocol.params.NoDataParams;
import com.norvano.ui.activity.KLLoginActivity;
import com.norvano.ui.activity.Perlate;
import com.norvano.ui.activity.RealNameActivity;
import com.norvano.utils.Base64;
import com.norvano.utils.GsonUtils;
import com.norvano.utils.HashmapToJson;
import com.norvano.utils.LogUtil;
import com.norvano.utils.Seference;
import com.norvano.utils.ToastUtils;
import com.norvano.utils.UtilForOaid;
import com.norvano.utils.Utils;
import com.norvano.view.UpdataDialog;

import java.util.HashMap;

public class FgysdkClient extends Fgysdk {
    private static String TAG = "GUOPANSDK";
    /**
     * Created in FgInit and used after a successful server login to save the account, so FgInit
     * must have run before any login completes.
     */
    private static Seference selfSeference;
    /**
     * Channel SDK handle, null until the factory callback in onCreate delivers it; the channel
     * calls here (login, buy, role upload, exit, logout) all need that callback to have run first.
     */
    private static IGPApi mIGPApi;
    /**
     * Init listener from the most recent FgInit; contrastUpdate also calls it after login, with
     * "success" or "update".
     */
    private static InitListener mInitlistener;
    private static UserApiListenerInfo userApiListenerInfo;
    private static ApiListenerInfo paylistener;
    /**
     * Only the failure path of startFusionLogin reports through this listener.
     */
    private static IDdtListener<LoginMessageInfo> loginlistener;
    /**
     * Reports "close" to the pay listener for any non-null result, whatever the channel's result
     * code; paylistener is the one stored by the most recent FgPay.
     */
    private static IGPPayObsv mPayObsv = new IGPPayObsv() {
      @Override
      public void onPayFinish(GPPayResult payResult) {
        if (payResult == null) {
          return;
        }
        paylistener.onSuccess("close");
      }
    };
    /**
     * Set only when the channel init reports code 0.
     */
    private boolean mIsInitSuc = false;

    /**
     * Channel half of the init handshake: a nonzero mInitErrCode leaves isInit untouched, so the
     * handshake never completes in that case.
     */
    private IGPSDKInitObsv mInitObsv = new IGPSDKInitObsv() {
      @Override
      public void onInitFinish(GPSDKInitResult result) {
        Log.i(TAG, "GPSDKInitResult mInitErrCode: " + result.mInitErrCode);
        Log.i(TAG, "loginToken" + mIGPApi.getLoginToken());
        if (result.mInitErrCode == 0) {//初始化成功
          mIsInitSuc = true;
          // isInit 1 means FusionInit already succeeded, so this side fires the listener;
          // otherwise it stores 2 for FgInit to finish. Example: channel init ends first and sets
          // 2, then FusionInit sees 2 and calls Success.
          if (isInit == 1) {
            mInitlistener.Success("success");
          } else {
            isInit = 2;
          }
        }

      }

    };

    /**
     * Only mErrCode 0 leads on to the server login; any other code ends the flow with no callback
     * to the game.
     */
    private IGPUserObsv mUserObsv = new IGPUserObsv() {
      @Override
      public void onFinish(GPUserResult result) {
        if (result.mErrCode == 0) {
          //登录成功
          Fguser fguser = new Fguser();

          // Token and uin are read back from mIGPApi after the callback rather than from the
          // result object.
          String token = mIGPApi.getLoginToken();
          String uin = mIGPApi.getLoginUin();

          fguser.setToken(token);
          fguser.setSsoid(uin);
          // The server login runs with the context stored in KLSDK, since the observer is given no
          // activity.
          startFusionLogin(KLSDK.getInstance().getContext(), fguser);
        }
      }
    };

    private IGPUploadPlayerInfoObsv mGPUploadPlayerInfoObsv = new IGPUploadPlayerInfoObsv() {
      @Override
      public void onUploadFinish(GPUploadPlayerInfoResult result) {

      }
    };

    /**
     * Result code 1 closes the app through KLAppManager; other codes leave the game running.
     */
    private IGPExitObsv mExitObsv = new IGPExitObsv() {
      @Override
      public void onExitFinish(GPExitResult result) {
        if (result.mResultCode == 1) {
          KLAppManager.getInstance().exitApp();
        }
      }
    };


    /**
     * Stores the listener and the preference helper, then posts device info to FusionInit; the
     * reply fills the shared AppConstants and AppConfig values that login and pay read later.
     */
    @Override
    public void FgInit(final Context mContext, InitListener mInitlistener) {

      FgysdkClient.mInitlistener = mInitlistener;
      selfSeference = new Seference(mContext);
      DeviceInfo deviceInfo = new DeviceInfo(mContext);
      HttpRequestClient.sendPostRequest("/Api/Common/FusionInit", new FygInitParams(deviceInfo), InitMsg.class,
          new HttpRequestClient.ResultHandler<InitMsg>(mContext) {
            @Override
            public void onSuccess(InitMsg initInfo) {

              AppConstants.Sessid = initInfo.getSessid();
              AppConstants.Token = initInfo.getToken();
              AppConstants.qq = initInfo.getQq();
              AppConstants.phone = initInfo.getPhone();
              // SELFLOGIN decides in FgLogin and switchAccount whether the platform's own login
              // screen is used instead of the channel's.
              AppConfig.SELFLOGIN = initInfo.getSelflogin();
              AppConstants.customer_qq = initInfo.getServiceqq();


              AppConstants.H5LoginLink = initInfo.getH5LoginLink();
              AppConstants.is_auth = initInfo.getIs_auth();
              // Mirror of the check in mInitObsv: 2 means the channel init already succeeded, so
              // the listener fires now; otherwise 1 is left for the channel side to find.
              if (isInit == 2) {
                FgysdkClient.mInitlistener.Success("success");
              } else {
                isInit = 1;
              }
              // With is_auth "1", the Perlate activity is started from the given context right
              // after init.
              if (AppConstants.is_auth.equals("1")) {
                Intent i = new Intent(mContext, Perlate.class);
                mContext.startActivity(i);
              }


            }

            @Override
            public void onFailure(Throwable throwable) {
              // On network failure only a toast is shown; isInit is not set and the handshake
              // cannot finish.
              ToastUtils.showShort(mContext, "网络连接失败，请检查您的网络连接");
            }
          });
    }

    @Override
    public void fgApplicationInit(Context context) {
    }

    /**
     * Init handshake state shared by both init paths: 0 means neither finished, 1 means the server
     * init finished, 2 means the channel init finished.
     */
    private static int isInit;

    /**
     * With SELFLOGIN 1 the platform's login activity runs and isThirdSDK is cleared, which makes
     * fgGetCertificateData query the server; otherwise the channel login starts.
     */
    @Override
    public void FgLogin(Activity mContext, IDdtListener<LoginMessageInfo> ddtListener) {
      loginlistener = ddtListener;
      if (AppConfig.SELFLOGIN == 1) {
        AppConfig.isThirdSDK = false;
        mContext.startActivity(new Intent(mContext, KLLoginActivity.class));
      } else {
        sdkDoLogin(mContext);
      }
    }

    private void sdkDoLogin(Activity activity) {
      // Needs mIGPApi from onCreate; the outcome arrives in mUserObsv.
      mIGPApi.login(activity, mUserObsv);
    }

    /**
     * Creates the order on the server first; the reply decides which payment route is taken.
     */
    @Override
    public void FgPay(final Activity mContext, final PaymentInfo mInfo, ApiListenerInfo listenerInfo) {
      paylistener = listenerInfo;

      HttpRequestClient.sendPostRequest("/Api/Member/FusionPay",
          new FygPayParams(mInfo.getAmount(), mInfo.getBillno(), mInfo.getExtrainfo(), mInfo.getSubject(),
              mInfo.getServerid(),
              mInfo.getIstest(), mInfo.getRolename(), mInfo.getRolelevel(), mInfo.getRoleid(),
              ""),
          Fgpy.class, new HttpRequestClient.ResultHandler<Fgpy>(mContext) {
            @Override
            public void onSuccess(Fgpy fgpy) {
              // Merges the server's fields (payself, uid, order id as billno, purl) with the
              // game's payment info, so the billno sent onward is the server order id, not the
              // game's own.
              RhPymentInfo payRH = new RhPymentInfo();
              payRH.setPayself(fgpy.getPayself());
              payRH.setUid(fgpy.getUid());
              payRH.setBillno(fgpy.getOrderid());
              payRH.setAgent(mInfo.getAgent());
              payRH.setAmount(mInfo.getAmount());
              payRH.setExtrainfo(mInfo.getExtrainfo());
              payRH.setIstest(mInfo.getIstest());
              payRH.setRoleid(mInfo.getRoleid());
              payRH.setRolelevel(mInfo.getRolelevel());
              payRH.setRolename(mInfo.getRolename());
              payRH.setServerid(mInfo.getServerid());
              payRH.setSubject(mInfo.getSubject());
              payRH.setPurl(fgpy.getPurl());
              // payself "0" sends the order through the channel buy call; any other value opens
              // purl in a browser.
              if (payRH.getPayself().equals("0")) {//渠道 SDK 支付
                thirdPay(payRH);
              } else {//自有支付
                ddtPay(mContext, payRH);
              }
            }

            @Override
            public void onResponse(BaseBean baseBean) {
              if (!baseBean.isResult()) {

                // The data is turned into a string and parsed into a map; missing or empty keys
                // leave the stored flags unchanged.
                String searchMap = baseBean.getData() != null ? baseBean.getData().toString() : null;
                String msg = baseBean.getMsg();
                if (searchMap != null) {
                  HashMap<String, String> map = GsonUtils.createObj(searchMap);
                  if (map.size() > 0) {
                    if (!TextUtils.isEmpty(map.get("isnonage"))) {
                      // Integer.parseInt requires these values to be numeric strings such as "1".
                      AppConstants.isnonage = Integer.parseInt(map.get("isnonage"));
                    }

                    if (!TextUtils.isEmpty(map.get("isautonym"))) {
                      AppConstants.isautonym = Integer.parseInt(map.get("isautonym"));
                    }
                  }
                }

                // isautonym 1 only shows the server message; any other value shows it, or a
                // default asking for real-name verification before paying, and opens
                // RealNameActivity with 3 and "success". A successful verification is only logged,
                // and the payment is not retried here.
                if (AppConstants.isautonym == 1) {
                  Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                } else {
                  Toast.makeText(mContext, TextUtils.isEmpty(msg) ? ("请先实名后再支付！") : msg, Toast.LENGTH_LONG).show();
                  RealNameActivity.startRealNameActivity(mContext, 3, new ApiListenerInfo() {
                    @Override
                    public void onSuccess(Object obj) {
                      if (obj != null && "success".equals(obj.toString())) {
                        Log.e("shiming", "实名成功");
                      }
                    }
                  }, "success");
                }
              }
            }
          });

    }

    /**
     * Maps the role's scene id to a channel report: "1" calls createPlayerInfo with type 102, "2"
     * and "3" call uploadPlayerInfo with types 100 and 101, and any other scene id sends nothing.
     */
    @Override
    public void setExtData(Context context, RoleData mInfo) {
      LogUtil.i("额外信息场景=" + mInfo.getScene_Id() + ", 角色id=" + mInfo.getRoleid() + ", 角色名=" + mInfo.getRolename() + ", 角色等级=" + mInfo.getRolelevel() +
          ", 服务器id=" + mInfo.getZoneid() + ", 服务器名=" + mInfo.getZonename() + ", 游戏币余额=" + mInfo.getBalance() + ", 用户vip等级=" + mInfo.getVip() +
          ", 帮派=" + mInfo.getPartyname() + ", 创建时间=" + mInfo.getRolectime() + ", 升级时间=" + mInfo.getRolelevelmtime());

      if ("1".equals(mInfo.getScene_Id())) {
        //场景 1 通过 createPlayerInfo 上报
        GPSDKPlayerInfo role = new GPSDKPlayerInfo();
        role.mType = 102;
        role.mGameLevel = mInfo.getRolelevel();
        role.mPlayerId = mInfo.getRoleid();
        role.mPlayerNickName = mInfo.getRolename();
        role.mServerId = mInfo.getServerid();
        role.mServerName = mInfo.getServername();
        // Balance goes through balanceOf, so a non-numeric string is reported as 0 instead of
        // throwing.
        role.mBalance = balanceOf(mInfo);
        role.mGameVipLevel = mInfo.getVip();
        role.mPartyName = mInfo.getPartyname();

        Log.e("guopanrole", "上报的信息为:" + role.mGameLevel + ";" + role.mPlayerId + ";" + role.mPlayerNickName + ";" + role.mServerId + ";" + role.mServerName);
        // The upload outcome goes to mGPUploadPlayerInfoObsv, whose callback has no body.
        mIGPApi.createPlayerInfo(role, mGPUploadPlayerInfoObsv);
      } else if ("2".equals(mInfo.getScene_Id())) {
        GPSDKPlayerInfo role = new GPSDKPlayerInfo();
        role.mType = 100;
        role.mGameLevel = mInfo.getRolelevel();
        role.mPlayerId = mInfo.getRoleid();
        role.mPlayerNickName = mInfo.getRolename();
        role.mServerId = mInfo.getServerid();
        role.mServerName = mInfo.getServername();
        role.mBalance = balanceOf(mInfo);
        role.mGameVipLevel = mInfo.getVip();
        role.mPartyName = mInfo.getPartyname();
        Log.e("guopanrole", "上报的信息为:" + role.mGameLevel + ";" + role.mPlayerId + ";" + role.mPlayerNickName + ";" + role.mServerId + ";" + role.mServerName);
        mIGPApi.uploadPlayerInfo(role, mGPUploadPlayerInfoObsv);
      } else if ("3".equals(mInfo.getScene_Id())) {
        GPSDKPlayerInfo role = new GPSDKPlayerInfo();
        role.mType = 101;
        role.mGameLevel = mInfo.getRolelevel();
        role.mPlayerId = mInfo.getRoleid();
        role.mPlayerNickName = mInfo.getRolename();
        role.mServerId = mInfo.getServerid();
        role.mServerName = mInfo.getServername();
        role.mBalance = balanceOf(mInfo);
        role.mGameVipLevel = mInfo.getVip();
        role.mPartyName = mInfo.getPartyname();
        Log.e("guopanrole", "上报的信息为:" + role.mGameLevel + ";" + role.mPlayerId + ";" + role.mPlayerNickName + ";" + role.mServerId + ";" + role.mServerName);
        mIGPApi.uploadPlayerInfo(role, mGPUploadPlayerInfoObsv);
      }
    }


    // The balance should be a numeric string such as "120.5"; an empty or other one is reported as 0.
    private static float balanceOf(RoleData mInfo) {
      // Example: "120.5" gives 120.5f, while "abc" raises NumberFormatException and returns 0.
      try {
        return Float.parseFloat(mInfo.getBalance());
      } catch (NumberFormatException e) {
        return 0;
      }
    }


    /**
     * Delegates to the channel exit flow and always returns true; the app closes only when
     * mExitObsv receives result code 1.
     */
    @Override
    public boolean exit(Activity activity, final IKLExitListener iKLExitListener) {

      mIGPApi.exit(mExitObsv);
      return true;
    }


    /**
     * With SELFLOGIN 1 the listener is told of a logout at once; in every case the channel account
     * is then logged out.
     */
    @Override
    public void switchAccount(IKLUserListener mkIkllistener) {

      Log.i("klsdk", "触发切换账号");
      if (AppConfig.SELFLOGIN == 1) {
        mkIkllistener.onLogout("success");
      }

      mIGPApi.logout();
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] paramArrayOfInt) {
    }

    /**
     * Obtains the channel API asynchronously; mIGPApi stays null until the callback runs, and the
     * channel init starts only inside it.
     */
    @Override
    public void onCreate(final Activity activity) {

      new UtilForOaid(activity);
      GPApiFactory.getGPApiForMarshmellow(activity, new Callback() {
        @Override
        public void onCallBack(IGPApi igpApi) {
          Log.e("GFVJ", igpApi + "igpApi1111111");
          mIGPApi = igpApi;
          // Turns off the channel SDK's logging before the other calls on it.
          mIGPApi.setLogOpen(false);

          mIGPApi.onCreate(activity);

          Log.e("GFVJ", mIGPApi + "mIGPApi22222222");
          //调用初始化接口，结果通过 mInitObsv 回调
          mIGPApi.initSdk(activity, GameCofig.getAppid(activity), GameCofig.getAppkey(activity), mInitObsv);

          mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
            @Override
            public void onSdkLogout() {
              // A logout started inside the channel SDK is forwarded to the listener from
              // setUserListener, which must be set before such an event arrives.
              userApiListenerInfo.onLogout("success");
            }

            @Override
            public void onSdkSwitchAccount() {

            }
          });
        }
      });


    }

    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    /**
     * Example: amount "6" gives item price 6.0f, item count 1 and item id "6"; the serial number
     * is the server order id copied in FgPay.
     */
    private static void thirdPay(RhPymentInfo mInfo) {
      GPSDKGamePayment mGameInfo = new GPSDKGamePayment();
      mGameInfo.mItemName = mInfo.getSubject();
      mGameInfo.mPaymentDes = mInfo.getSubject();
      mGameInfo.mItemPrice = Float.valueOf(mInfo.getAmount());
      mGameInfo.mItemCount = 1;
      mGameInfo.mSerialNumber = mInfo.getBillno();
      // Requires the context stored in KLSDK to be an Activity, or the cast throws
      // ClassCastException.
      mGameInfo.mCurrentActivity = (Activity) KLSDK.getInstance().getContext();
      mGameInfo.mItemId = mInfo.getAmount();
      mGameInfo.mReserved = mInfo.getExtrainfo();
      mGameInfo.mPlayerId = mInfo.getRoleid();
      mGameInfo.mPlayerNickName = mInfo.getRolename();
      mGameInfo.mServerId = mInfo.getServerid();
      mGameInfo.mServerName = mInfo.getServerid();
      //比例固定为 10
      mGameInfo.mRate = 10;

      Log.e(TAG, mGameInfo.mReserved);
      //调用支付接口，OBSV将会接收支付返回
      mIGPApi.buy(mGameInfo, mPayObsv);
    }

    /**
     * Opens the server-provided purl through an ACTION_VIEW intent; nothing is reported to
     * paylistener on this route.
     */
    private void ddtPay(Context mContext, RhPymentInfo mInfo) {
      Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(mInfo.getPurl()));
      mContext.startActivity(it);

    }

    /**
     * The channel credentials are sent as Base64 of a JSON object with the keys game_uin and
     * token.
     */
    private static void startFusionLogin(final Context context, Fguser fguser) {
      HashMap<String, Object> oauthinfo = new HashMap<String, Object>();
      oauthinfo.put("game_uin", fguser.getSsoid());
      oauthinfo.put("token", fguser.getToken());

      String json = HashmapToJson.toJson(oauthinfo);
      String base64 = Base64.encode(json.getBytes());
      final FygLoginParams param = new FygLoginParams(base64);
      HttpRequestClient.sendPostRequest("/Api/Common/FusionLogin", param, LoginMessage.class, new HttpRequestClient.ResultHandler<LoginMessage>(context){

        @Override
        public void onSuccess(LoginMessage loginMessage) {
          // The login message is stored first, then the update check starts, KLSDK wraps the login
          // info and the account is saved through the helper created in FgInit.
          AccountManager.setLoginMessage(loginMessage);
          updateVersion(context);

          KLSDK.getInstance().wrapLoginInfo();

          selfSeference.saveAccount(loginMessage.getUname(), loginMessage.getPsd(), loginMessage.getUid());
        }

        @Override
        public void onFailure(Throwable throwable) {
          // A failed server login reaches the game as a login result other than "success".
          LoginMessageInfo info = new LoginMessageInfo();
          info.setResult("fail");
          info.setMsg("网络连接失败，请检查您的网络连接");
          loginlistener.onSuccess(info);
        }
      });

    }


    /**
     * A non-empty ver_id wins over the value from Utils.getAgent; any exception is printed and
     * swallowed, so the login success handler still carries on.
     */
    public static void updateVersion(final Context context) {
      try {
        String versionName = Utils.getAgent(context);
        if ("".equals(AppConstants.ver_id)) {
          updateHttp(context, versionName);
        } else {
          updateHttp(context, AppConstants.ver_id);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

    }

    /**
     * Sends no data and hands the reply's fields straight to contrastUpdate; only onSuccess is
     * handled.
     */
    public static void updateHttp(final Context context, String version) {
      HttpRequestClient.sendPostRequest("/Api/Common/SdkUpdate", new NoDataParams(), UpdateApp.class, new HttpRequestClient.ResultHandler<UpdateApp>(context) {
        @Override
        public void onSuccess(UpdateApp updateInfo) {
          contrastUpdate(context, updateInfo.getNewversion(), updateInfo.getUpdatetype(), updateInfo.getVersionurl(), updateInfo.getUpdatecontent());
        }

      });
    }

    /**
     * Built once and reused, so later optional prompts show the content and url given to the first
     * one.
     */
    private static UpdataDialog selectDialog;

    /**
     * Replaced with a new dialog on every forced update.
     */
    private static UpdataDialog coerceDialog;

    /**
     * Does nothing when newversion is false. Example: newversion true with type "2" shows the
     * optional dialog and reports "success" to the init listener; type "1" or any other value
     * shows the forced dialog and reports "update".
     */
    public static void contrastUpdate(Context context, Boolean newversion, String updatatype, String url,
                                      String updatecontent) {
      if (newversion) {//需要更新
        if (updatatype.equals("2")) {//选择性更新
          SelectUpdata(context, updatecontent, url);
          mInitlistener.Success("success");
        } else {//强制性更新
          CoerceUpdata(context, updatecontent, url);
          mInitlistener.Success("update");
        }
      }
    }


    public static void SelectUpdata(final Context context, final String updatecontent, final String app_url) {
      if (selectDialog == null) {
        // Button ids are looked up by resource name at click time, so the layout must define
        // button_updata and next_button_updata.
        selectDialog = new UpdataDialog(context, AppConfig.resourceId(context, "kl_MyDialog", "style"), updatecontent, false, new UpdataDialog.UpdataListener() {
          @Override
          public void onClick(View v) {
            if (v.getId() == AppConfig.resourceId(context, "button_updata", "id")) {
              Downloadwebview(context, app_url);
              selectDialog.dismiss();
            } else if (v.getId() == AppConfig.resourceId(context, "next_button_updata", "id")) {
              selectDialog.dismiss();
            }
          }
        });
      }
      selectDialog.show();
    }

    /**
     * Opens the download url through an ACTION_VIEW intent.
     */
    public static void Downloadwebview(Context context, String app_url) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app_url));
      context.startActivity(intent);
    }

    public static void CoerceUpdata(final Context context, final String updatecontent, final String app_url) {
      coerceDialog = new UpdataDialog(context, AppConfig.resourceId(context, "kl_MyDialog", "style"), updatecontent, true, new UpdataDialog.UpdataListener() {
        @Override
        public void onClick(View v) {
          if (v.getId() == AppConfig.resourceId(context, "button_updata", "id")) {
            Downloadwebview(context, app_url);
            coerceDialog.dismiss();
          } else if (v.getId() == AppConfig.resourceId(context, "next_button_updata", "id")) {
            coerceDialog.dismiss();
          }
        }
      });

      // Made not cancelable, leaving the dialog's two buttons as the way to close it.
      coerceDialog.setCancelable(false);
      coerceDialog.show();
    }

    /**
     * When isThirdSDK is set the caller gets a default ResCertificate at once with no request;
     * otherwise the certificate is fetched from the server.
     */
    @Override
    public void fgGetCertificateData(final Context context, final IDdtListener<ResCertificate> ddtListener) {
      if (!AppConfig.isThirdSDK) {
        HttpRequestClient.sendPostRequest("/Api/Member/getcertificate", new NoDataParams(), ResCertificate.class, new HttpRequestClient.ResultHandler<ResCertificate>(context) {
          @Override
          public void onFailure(Throwable throwable) {
            LogUtil.e("getCertificateData error,statusCode is:" + throwable.getMessage());
            // The caller still hears back, with a certificate whose result is false.
            ResCertificate resCertificate = new ResCertificate();
            resCertificate.setMsg(throwable.getMessage());
            ddtListener.onSuccess(resCertificate);
          }

          @Override
          public void onSuccess(ResCertificate resCertificate) {

          }

          @Override
          public void onResponse(BaseBean baseBean) {
            ResCertificate resCertificate = (ResCertificate) baseBean.getData();
            resCertificate.setResult(baseBean.isResult());
            resCertificate.setMsg(baseBean.getMsg());
            ddtListener.onSuccess(resCertificate);
          }
        });
      } else {
        ddtListener.onSuccess(new ResCertificate());
      }


    }

    /**
     * The listener stored here receives channel-started logouts from the observer registered in
     * onCreate.
     */
    @Override
    public void setUserListener(UserApiListenerInfo mApiListenerInfo) {
      userApiListenerInfo = mApiListenerInfo;
    }


}
