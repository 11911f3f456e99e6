/*
 * Writes messages to the Android log, either at error level framed by separator lines or at debug
 * level.
 */
package game.qyg.sdk.jfad;

import android.util.Log;

public class LogUtil {
	public static void e(String msg){
		Log.e("RYW_LOG", 
				"===================\r\n" + msg + "\r\n==============================");
	}
	
	public static void qygad(String msg){
		Log.d("qygad","===================" + msg);
	}

}
