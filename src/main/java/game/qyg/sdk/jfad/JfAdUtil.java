/*
 * Wraps an interstitial ad SDK behind a lazily created singleton. init stores the activity and
 * registers one listener. showChaPingAd records the caller's result listener and ad id, then
 * requests the ad on the UI thread. SDK callbacks pass failure, close and no-ad outcomes to the
 * most recently stored listener. Two handlers run after each accepted request: one allows showing
 * again after seven seconds, and one sends showQuDao after one second.
 */
package game.qyg.sdk.jfad;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.umeng.analytics.prov.home.AxTool;
import com.umeng.analytics.prov.home.Listener;

import game.qyg.sdk.jfad.listener.JfAdShowResultListener;

public class JfAdUtil {
	private JfAdUtil(){}
	private static JfAdUtil jfAdUtil;
	public static JfAdUtil getInstance(){
		if(jfAdUtil == null){
			jfAdUtil = new JfAdUtil();
		}
		return jfAdUtil;
	}
	
	/**
	 * 当前activity
	 */
	private Activity mActivity;
	
	private JfAdShowResultListener jfAdShowResultListener;
	/**
	 * Must run before showChaPingAd, because every accepted call dereferences mActivity.
	 */
	public void init(Activity activity){
		mActivity = activity;
		AxTool.adInit(activity);
		AxTool.adIntervalInit(activity, adListener);
	}
	
	/**
	 * Each showChaPingAd call overwrites this, and the callbacks only use it in log lines. It
	 * stays -1 until the first call.
	 */
	private int adId = -1;
	Listener adListener = new Listener() {

		@Override
		public void onAdFailed(String arg0) {//展示失败
			LogUtil.qygad("展示广告失败onAdFailed>>广告id"+ adId+">>" + arg0);
			if(jfAdShowResultListener != null){
				jfAdShowResultListener.showFailed(arg0);
			}
		}
		
		@Override
		public void onAdClosed(String arg0) {//关闭广告
			LogUtil.qygad("关闭广告>>广告id "+ adId + ">> "+ arg0);
			// A closed ad is reported to the caller as success.
			if(jfAdShowResultListener != null){
				jfAdShowResultListener.showSuccess();
			}
		}

		@Override
		public void onAdClick(String arg0) {//广告被点击
			LogUtil.qygad("点击广告>>广告id" + adId + ">>" + arg0);
		}
		
		@Override
		public void onAdInitSucessed(String arg0) {//初始化成功
			LogUtil.qygad("JF插屏广告初始化成功>> " + arg0);
		}
		
		@Override
		public void onAdInitFailed(String arg0) {//初始化失败
			LogUtil.qygad("JF插屏广告初始化失败>> " + arg0);
		}

		
		@Override
		public void onAdPresent(String arg0) {//显示成功
			LogUtil.qygad("显示插屏广告成功>>广告id" + adId);
		}
		/**
		 * 当广告返回为空时可以走渠道包
		 */
		@Override
		public void onAdNoAd(String arg0) {
			LogUtil.qygad("无广告>>广告id" + adId + ">>" + arg0);
			if(jfAdShowResultListener != null){
				jfAdShowResultListener.showQuDao(arg0);
			}
		}
	};
	
	
	/**
	 * 执行中7秒内直接调渠道展示
	 */
	public void showChaPingAd(int Id,final JfAdShowResultListener jfAdShowResultListener){
		this.jfAdShowResultListener = jfAdShowResultListener;
		this.adId = Id;
		// Example: a call at 0s shows the ad, while a second call at 3s finds the flag false and
		// gets showQuDao("") at once. A call after 7s shows the ad again.
		if(canShowAd){
			canShowAd = false;
			mActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					LogUtil.e("展示JF插屏广告");
					AxTool.adIntervalShow(mActivity, 0);
					// When the one-second message fires, it reads the listener field as it is at
					// that moment.
					showAd7S.sendEmptyMessageDelayed(0, 7000);
					showQuDaoAd1S.sendEmptyMessageDelayed(0, 1000);
				}
			});
		}else{
			LogUtil.qygad("7秒之内不能重复调用JF");
			if(jfAdShowResultListener != null){
				jfAdShowResultListener.showQuDao("");
			}
		}
	}
	
	//一旦展示在7S之内不能再展示
	private boolean canShowAd = true;
	/**
	 * Built without a Looper argument, the handler binds to the looper of the thread that creates
	 * this instance.
	 */
	private Handler showAd7S = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			canShowAd = true;
			LogUtil.qygad("7秒已过，可再次调用JF");
		}
	};
	private Handler showQuDaoAd1S = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(jfAdShowResultListener != null){
				jfAdShowResultListener.showQuDao("");
			}
		}
	};
}
