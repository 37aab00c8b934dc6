/*
 * Shared base for attribution providers. It turns the first provider result into one logged event,
 * one message to each registered handler, and a single callback call. A subclass passes its result
 * to callAttrCallbackFromThird, which stores info, logs the fields, then notifies the handlers and
 * the callback. The callback may be set before or after the result arrives; whichever comes second
 * triggers the call, and hasCall keeps it to one.
 */
package com.braronor.base.attribution;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.braronor.base.log.EventNames;
import com.braronor.base.log.LogDispatcher;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public  abstract class WestworldBaseAttribution implements WestworldAttributionInterface {
    public String LOG_TAG=WestworldStrings.westworld_base_log_tag;
    public WestworldAttributionInfo info;
    public WestworldAttributionCallback callback;
    public boolean hasCall;
    /**
     * Handlers that receive each attribution result; null entries are skipped when sending.
     */
    public List<Handler> attributionChangeHandlerList=new ArrayList<>();


    /**
     * Delivers info to the callback at most once; callers check that callback is set or that info
     * exists before calling.
     */
    private void callOnce(){
        if(hasCall) {
            Log.d(LOG_TAG,WestworldStrings.attr_has_call_and_skip);
            return;
        }
        Log.d(LOG_TAG,WestworldStrings.try_to_call_inner_attr_callback);
        callback.getAttribution(info);
        hasCall=true;
    }

    /**
     * Set before any other work, so every later provider result is ignored. Volatile makes the
     * flag visible across threads.
     */
    private volatile boolean isCallThird;

    public void callAttrCallbackFromThird(WestworldAttributionInfo attributionInfo) {
        if(isCallThird){
            Log.d(LOG_TAG,WestworldStrings.attr_has_call_third_and_skip);
            return;
        }
        isCallThird=true;
        info = attributionInfo;
         // Double-brace initialisation: an anonymous HashMap subclass whose initialiser fills the
         // event fields. Null attribution values go into the map as null.
         HashMap<String,String> attrHashMap= new HashMap<String,String>(){
             {
                 put(WestworldStrings.attr_name,getAttributionType());
                 put(WestworldStrings.attr_version,getAttributionVersion());
                 put(WestworldStrings.attr_id,info.attrid);
                 put(WestworldStrings.network,info.network);
                 put(WestworldStrings.campaign,info.campaign);
                 put(WestworldStrings.adgroup,info.adgroup);
                 put(WestworldStrings.creative,info.creative);
             }
         };
        LogDispatcher.westworldlog(EventNames.westworldATTR_ON
                , attrHashMap);
        Runnable runnable=()->{
            int size = this.attributionChangeHandlerList.size();
            for (int i = 0; i < size; i++) {
                Handler handler = this.attributionChangeHandlerList.get(i);
                if (handler != null) {
                    // Each handler gets what 0, with obj holding the stored attribution info.
                    Message msg = Message.obtain();
                    msg.what = 0;
                    msg.obj = this.info;
                    handler.sendMessage(msg);
                }
            }
        };
        // With no handler registered yet, the send is attempted once on the main thread after 3000
        // ms. The list size is read when the runnable runs, so handlers added in that window still
        // receive the message; ones added later get nothing.
        if(attributionChangeHandlerList.size()>0){
            runnable.run();
        }else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(runnable,3000L);
        }

        // If no callback is set yet, setWestworldAttributionCallback delivers info once one is
        // set.
        if(callback!=null) {
            callOnce();
        }
        }

    @Override
    public WestworldAttributionInfo getAttributionInfo() {
        return info;
    }

    @Override
    public void setWestworldAttributionCallback(WestworldAttributionCallback attributionCallback) {
          this.callback = attributionCallback;
        // Setting the callback after a result has arrived delivers it at once; hasCall prevents a
        // second delivery.
        if(info!=null) {
            callOnce();
        }
    }

    @Override
    public void westworldregisterAttributionChangeHandler(Handler attributionChangeHandler) {
        attributionChangeHandlerList.add(attributionChangeHandler);
    }

}
