/*
 * Loads an attribution SDK class by reflection and calls its static init method with the activity,
 * ad URL, network, campaign, package name and version, plus a dynamic proxy of the SDK's listener
 * interface. reportAttribution is the entry point. It needs an attribution instance and a
 * non-empty ad URL from WestworldAndroidSDK. If attribution info is already known it initialises
 * at once; otherwise it waits on a main-looper Handler for a change message. Log callbacks
 * arriving through the proxy are forwarded to WestworldAndroidSDK.westworldlog, and one shared
 * instance is created through InstanceHolder.
 */
package app.tracking;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.attribution.WestworldAttributionInterface;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AttributionBridge {

  public static final String tag;
  public static final String sdkClassName;
  public static final String listenerClassName;
  /**
   * Every listener method call on the proxy lands here, but only the method named by
   * on_log_callback is forwarded, with args[0] as the event name and args[1] cast to a Map. Any
   * other method, or any exception such as a failed cast or a short args array, just returns null.
   */
  public InvocationHandler callbackHandler = new InvocationHandler() {
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
      try {
        String methodName = method.getName();
        if (WestworldStrings.on_log_callback.equals(methodName)) {
          String event = String.valueOf(args[0]);
          Map eventValue = (Map) args[1];
          Log.i(tag, String.format(WestworldStrings.ev_1, event));
          WestworldAndroidSDK.westworldlog(event, eventValue);
        }
      } catch (Exception e) {

      }
      return null;
    }
  };

  static {
    // touching the holder creates the shared instance during class initialisation
    AttributionBridge holderInstance = InstanceHolder.instance;
    // The holder instance above is built before tag and the class names are assigned. That works
    // because construction only creates callbackHandler, which reads tag when it is invoked, not
    // when it is built.
    tag = WestworldStrings.westworld_tag;
    String classPath = String.format(WestworldStrings.class_path_format, "Linkpark".toLowerCase());
    String classNameFormat = WestworldStrings.class_name_format;
    // The SDK and listener names share the same format and class path and differ only in their
    // suffix, so both classes are expected in the same package.
    sdkClassName = String.format(classNameFormat, classPath, "Linkpark", WestworldStrings.sdk_suffix);
    listenerClassName = String.format(classNameFormat, classPath, "Linkpark", WestworldStrings.listener_suffix);
  }

  /**
   * Returns quietly if the SDK class cannot be loaded or activity is null. Every later failure is
   * caught and logged below, including a missing listener class, a missing init method or an
   * exception thrown inside the SDK, so callers never see an exception.
   */
  public void initSdk(Activity activity, String network, String campaign, String adUrl) {
    try {
      Log.i(tag, WestworldStrings.ip_o);

      Map<Object, Object> downriver = new HashMap<>();
      downriver.put("concurent", Boolean.FALSE);
      downriver.put("timed", Boolean.TRUE);
      downriver.size();

      Class<?> sdkClass = null;
      try {
        sdkClass = Class.forName(AttributionBridge.sdkClassName);
      } catch (Exception r) {

      }

      if (sdkClass == null || activity == null) return;

      String packageName = activity.getPackageName();
      Context appContext = activity.getApplicationContext();
      String packageVersion;
      try {
        // Falls back to unknown_version when the package lookup fails, so init still runs.
        packageVersion = appContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
        packageVersion = WestworldStrings.unknown_version;
      }

      // setup proxy
      Class<?> listenerClass = Class.forName(listenerClassName);
      // The proxy is defined with the listener class's own class loader so the SDK accepts it as
      // an instance of its listener type.
      Object listenerProxy = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, callbackHandler);

      // The init method must be declared on the SDK class with exactly this signature: Activity,
      // five Strings, then the listener type.
      Method initMethod = sdkClass.getDeclaredMethod(WestworldStrings.init_method_format, Activity.class, String.class, String.class, String.class, String.class, String.class, listenerClass);
      ArrayList<Integer> behead = new ArrayList<>();
      behead.add(Integer.valueOf(224));
      behead.add(Integer.valueOf(488));
      behead.add(Integer.valueOf(437));
      behead.add(Integer.valueOf(94));
      // This is a static call with a null receiver. The argument order (ad URL, network, campaign,
      // package, version) differs from initSdk's own parameter order.
      initMethod.invoke(null, activity, adUrl, network, campaign, packageName, packageVersion, listenerProxy);
    } catch (Exception e) {
      // For a reflective call the cause is the exception thrown inside the SDK. An exception with
      // no cause, such as a missing class or method, is logged itself.
      Throwable cause = e.getCause() == null ? e : e.getCause();
      Objects.requireNonNull(cause);
      Log.i(tag, String.format(WestworldStrings.i_err_init, String.valueOf(cause.getMessage())), e);
    }
  }

  /**
   * Does nothing when there is no attribution instance or the configured ad URL is empty. All
   * exceptions are swallowed.
   */
  public void reportAttribution(final Activity activity) {
    try {
      Log.i(tag, WestworldStrings.ip_w_0);

      WestworldAttributionInterface attrInstance = WestworldAndroidSDK.westworldgetAttrInstance();
      if (attrInstance == null) return;

      // Captured as final so the deferred handler below can pass the same URL later.
      final String adUrl = WestworldAndroidSDK.config.adUrl;
      if (TextUtils.isEmpty(adUrl)) return;

      WestworldAttributionInfo attributionInfo = attrInstance.getAttributionInfo();

      Map<Object, Object> pulseanalysis = new HashMap<>();
      pulseanalysis.put("dcbzl", 452.0F);
      pulseanalysis.put("lsbs", 145.0F);
      pulseanalysis.put("genann", 823.0F);
      pulseanalysis.put("resize", 67.0F);
      pulseanalysis.put("anonymous", 273.0F);
      pulseanalysis.put("depth", 527.0F);
      pulseanalysis.size();

      if (attributionInfo != null) {
        Log.i(tag, WestworldStrings.ip_w_1);

        ArrayList<Integer> relative = new ArrayList<>();
        relative.add(Integer.valueOf(512));
        relative.add(Integer.valueOf(527));
        relative.add(Integer.valueOf(986));
        relative.size();

        initSdk(activity, attributionInfo.network, attributionInfo.campaign, adUrl);
      } else {
        // With no attribution info yet, initialisation is deferred. The handler is bound to the
        // main looper, so initSdk then runs on the main thread.
        attrInstance.westworldregisterAttributionChangeHandler(
            new Handler(Looper.getMainLooper()) {
              @Override
              public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Log.i(tag, WestworldStrings.ip_w_2);
                try {
                  // Only what == 0 is treated as an attribution change, and msg.obj must be a
                  // WestworldAttributionInfo. A wrong type throws and is swallowed.
                  if (msg.what == 0) {
                    WestworldAttributionInfo changedInfo = (WestworldAttributionInfo) msg.obj;
                    String network = changedInfo.network;
                    String campaign = changedInfo.campaign;
                    initSdk(activity, network, campaign, adUrl);

                    Map<Object, Object> actors = new HashMap<>();
                    Boolean enabled = Boolean.TRUE;
                    actors.put("probs", enabled);
                    actors.put("langid", Boolean.FALSE);
                    actors.put("predictions", enabled);
                    actors.put("trashold", enabled);
                    actors.size();
                  }
                } catch (Exception e) {

                }
              }
            }
        );
      }
    } catch (Exception e) {

    }
  }

  public static class InstanceHolder {
    public static final AttributionBridge instance = new AttributionBridge();
  }
}
