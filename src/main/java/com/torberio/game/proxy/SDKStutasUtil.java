/*
 * Reports SDK status events to a remote endpoint over HTTP GET. sendData builds a parameter map
 * from an event type, the product code and optional extra text. sendSDKStutas then encodes that
 * map as a query string, issues the request on a short-lived background thread and logs the
 * response's boolean result. sendDevEngine picks the engine by probing for known classes and
 * reports it through sendData.
 */
package com.torberio.game.proxy;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * 集中处理SDK统计上报类
 */
public class SDKStutasUtil {

    private static final String TAG = "XM";
    private static SDKStutasUtil instance;

    private SDKStutasUtil() {

    }

    /**
     * Double-checked lazy creation; the object has no instance fields, so all instances behave
     * alike.
     */
    public static SDKStutasUtil getInstance() {
        if (instance == null) {
            synchronized (SDKStutasUtil.class) {
                if (instance == null) {
                    instance = new SDKStutasUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once, because the request runs on a new single-thread executor made for each
     * call. shutdown lets that queued task finish before the thread ends. Failures of any kind are
     * only printed and never reach the caller.
     */
    public void sendSDKStutas(final Map<String, String> params) {
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                InputStream ips = null;
                try {
                    String address = "http://api.reporting.example/client";
                    StringBuffer sbParams = new StringBuffer();
                    sbParams.append("?");
                    if (!params.isEmpty()) {
                        for (String key : params.keySet()) {
                            sbParams.append(key + "=" + URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8"));
                            sbParams.append("&");
                        }
                    }
                    // Dropping the last character removes the trailing '&', or the lone '?' when
                    // the map is empty. For example, {type=pkgCheck, product=P1} yields
                    // ?type=pkgCheck&product=P1, in HashMap iteration order. Only values are
                    // URL-encoded, not keys.
                    URL url = new URL(address + (sbParams.delete(sbParams.length() - 1, sbParams.length()).toString()));
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                    conn.setConnectTimeout(5 * 1000);
                    conn.setRequestMethod("GET");
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded");
                    conn.connect();

                    int code = conn.getResponseCode();
                    // getInputStream throws for error status codes, so a failed response ends in
                    // the catch block and is not logged.
                    ips = conn.getInputStream();
                    byte[] buffer = new byte[1024];
                    StringBuffer sb = new StringBuffer();
                    int len;
                    while ((len = ips.read(buffer, 0, 1024)) != -1) {
                        sb.append(new String(buffer, 0, len));
                    }
                    // The body must be a JSON object with a boolean result field; otherwise a
                    // JSONException lands in the catch block.
                    JSONObject obj = new JSONObject(sb.toString());
                    boolean result = obj.getBoolean("result");
                    Log.d(TAG, "Send Data -->" + "Type = " + params.get("type") + "\nSending URL = " + url.toString() + "\nResponse Code = " + code + "\nHandle Result = " + result);
                    ips.close();
                } catch (final Exception e) {
                    e.printStackTrace();
                    if (ips != null) {
                        try {
                            ips.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        });
        singleThreadExecutor.shutdown();
    }

    public void sendData(final Activity context,String type){
        sendData(context,type,"");
    }

    /**
     * Called from a splash activity, this sends nothing and posts a warning toast to the UI thread
     * instead. Otherwise it always sends type and product. pkgCheck adds the package name,
     * devEngine copies ext into a devEngine entry, and ext is added when neither null nor empty.
     * For example, (activity, devEngine, unity3d) sends type, product, devEngine=unity3d and
     * ext=unity3d.
     */
    public void sendData(final Activity context,String type, String ext) {
        if(context instanceof XMSplashActivity){
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "只需在游戏自己的Activity中调用各个接口，请不要在Splash界面调用！", Toast.LENGTH_LONG).show();
                }
            });
        }else{
            Map<String, String> params = new HashMap<String, String>();
            params.put("type", type);
            params.put("product", XMUtils.getProductCode(context));
            if ("pkgCheck".equals(type)) {
                params.put("packageName", context.getPackageName());
            } else if("devEngine".equals(type)){
                params.put("devEngine", ext);
            }
            if (!"".equals(ext) && ext != null) {
                params.put("ext", ext);
            }
            getInstance().sendSDKStutas(params);
        }
    }

    /**
     * Probes Unity3D, then Adobe AIR, then Cocos2d-x, and reports the first whose class loads
     * before returning; load failures are ignored. Class.forName never returns null, so cls stays
     * null only when all three probes fail, which reports java.
     */
    public void sendDevEngine(final Activity context){
        Class cls = null;
        try {
            cls = Class.forName("com.unity3d.player.UnityPlayerActivity");
            if(cls != null){
                Log.i(TAG,"DevEngine is Unity3D");
                getInstance().sendData(context, "devEngine", "unity3d");
                return;
            }
        } catch (ClassNotFoundException e) {
        }
        try {
            cls = Class.forName("com.adobe.fre.FREContext");
            if(cls != null){
                Log.i(TAG,"DevEngine is AdobeAir");
                getInstance().sendData(context, "devEngine", "adobeair");
                return;
            }
        } catch (ClassNotFoundException e) {
        }
        try {
            cls = Class.forName("org.cocos2dx.lib.Cocos2dxActivity");
            if(cls != null){
                Log.i(TAG,"DevEngine is Cocos2d-x");
                getInstance().sendData(context, "devEngine", "cocos2dx");
                return;
            }
        } catch (ClassNotFoundException e) {
        }
        if(cls ==null){
            Log.i(TAG,"DevEngine is Java");
            getInstance().sendData(context, "devEngine", "java");
        }
    }
}
