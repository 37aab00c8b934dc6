/*
 * Sends tracking events to an Aliyun Log Service logstore through a LogProducerClient. The
 * constructor works out the project and endpoint from WestworldConfig, builds a batching producer
 * that keeps unsent logs on disk, and only then registers an EventTrackerAdapter with
 * WestworldThirdUploadLoggerService. log() stamps each event with device and session fields read
 * from the shared WestworldStaticInfo, which setUid updates, adds a per-instance sequence number,
 * and queues it on the producer. If the producer could not be created, log() returns false on
 * every call.
 */
package app.tracking;

import android.content.Context;
import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.google.gson.JsonObject;
import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.log.ThirdLogger;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class AliyunLogger implements ThirdLogger {
    /**
     * Stays null when creating the LogProducerClient throws; log() checks it before building
     * anything.
     */
    public LogProducerClient producerClient = null;
    /**
     * Held by reference, so a uid set through setUid, or any change made by another holder of the
     * same object, shows up in later logs.
     */
    public WestworldStaticInfo staticInfo = null;
    /**
     * Per-instance sequence starting at 0; getAndIncrement gives concurrent callers distinct
     * values.
     */
    public AtomicInteger logIndex = new AtomicInteger(0);

    public AliyunLogger(Context context, final WestworldStaticInfo staticInfo, final WestworldConfig westworldConfig) {
        this.staticInfo = staticInfo;

        Log.d(WestworldAndroidSDK.logTag, WestworldStrings.ready_to_init_uploader);
        String logstore = WestworldStrings.sdk_logstore;
        String accessKeyId = WestworldStrings.access_key_id;
        String accessKeySecret = WestworldStrings.access_key_secret;
        String endPoint = null;
        String project = null;
        // The project and the game URL must both be non-null and non-empty; otherwise this pair
        // stays unset and only dataUpdateUrl can supply it.
        if (westworldConfig.dataUpdateProject != null && westworldConfig.dataUpdateProject.length() > 0 && westworldConfig.westworldgameUrl != null && westworldConfig.westworldgameUrl.length() > 0) {
            // Formats westworldgameUrl into a pattern produced by StringDecoder to build the
            // endpoint.
            endPoint = String.format(StringDecoder.decodeXorString(new int[]{-7, -27, -27, -31, -30, -85, -66, -66, -76, -30, -111}, 145, false), westworldConfig.westworldgameUrl);
            project = westworldConfig.dataUpdateProject;
            Log.d(WestworldAndroidSDK.logTag, project + " " + endPoint);
        }
        // A non-empty dataUpdateUrl replaces the values set above, but only through the two
        // branches below; a trimmed URL that has no dot and does not end in the suffix leaves them
        // as they were.
        if (westworldConfig.dataUpdateUrl != null && westworldConfig.dataUpdateUrl.length() > 0) {
            String ENDPOINT_SUFFIX = WestworldStrings.cloudfront_net;
            String dataUpdateUrl = westworldConfig.dataUpdateUrl.trim();
            if (dataUpdateUrl.endsWith(ENDPOINT_SUFFIX)) {
                // Removes the dot and the suffix, so for "p." followed by the suffix, the project
                // becomes "p" and the suffix alone is the endpoint.
                project = dataUpdateUrl.replace(String.format(".%s", ENDPOINT_SUFFIX), "");
                endPoint = ENDPOINT_SUFFIX;
            } else if (dataUpdateUrl.contains(".")) {
                // For "a.b.c" project is "a" and endpoint "b.c".
                project = dataUpdateUrl.split("\\.")[0];
                endPoint = dataUpdateUrl.substring(project.length() + 1);
            }
        }

        // Thrown outside the try, so the caller receives this exception and neither a producer nor
        // the adapter is set up.
        if (project == null || endPoint == null) {
            throw new IllegalArgumentException(WestworldStrings.init_log_producer_fail);
        }
        if (westworldConfig.debug) {
            Log.i(WestworldAndroidSDK.logTag, String.format(WestworldStrings.log_producer, project, endPoint));
        }
        try {
            LogProducerConfig config = new LogProducerConfig(context, endPoint,
                    project,
                    logstore,
                    accessKeyId,
                    accessKeySecret
            );
            // 1024 * 1024 = 1,048,576 bytes; a package is sent when it reaches this size or 1024
            // logs, or once 3000 ms have passed while it is being built.
            config.setPacketLogBytes(1024 * 1024);            // maximum size of a package sent at one time.
            config.setPacketLogCount(1024);                   // maximum number of logs contained in one package.
            config.setPacketTimeout(3000);                    // If the delay for constructing packages is over this time, then it will be sent without finishing constructing.
            // 64 * 1024 * 1024 = 67,108,864 bytes of logs held in memory.
            config.setMaxBufferLimit(64 * 1024 * 1024);       // maximum size of the buffer.
            config.setSendThreadCount(1);                     // number of threads for sending logs.
            config.setConnectTimeoutSec(10);                  // timeout of connecting.
            config.setSendTimeoutSec(10);                     // timeout of sending network.
            config.setDestroyFlusherWaitSec(2);               // the destruction of busy waiting time.
            config.setDestroySenderWaitSec(2);                // the destruction of busy waiting time.
            config.setCompressType(1);                        // compression type.
            config.setNtpTimeOffset(3);                       // offset applied to the phone's time.
            // 86400 * 7 = 604,800 seconds, which is seven days.
            config.setMaxLogDelayTime(86400 * 7);             // cached logs older than this are dropped.
            config.setDropDelayLog(0);                        // flag of dropping delay log.
            config.setDropUnauthorizedLog(0);                // flag of dropping unauthorized log.

            config.setPersistent(1);                                                                       // open persistence, memory cached logs will be saved.
            // Resolves to log_data.dat inside the app's private files directory.
            config.setPersistentFilePath(context.getFilesDir() + String.format("%slog_data.dat", File.separator)); //the local file path of persistent.
            config.setPersistentForceFlush(0);                                                            // force flushing mmap file to flash.
            config.setPersistentMaxFileCount(10);                                                         // the maximum number of persistent files.
            // Ten files of 1 MiB each cap the persisted data at about 10 MiB, and the next setting
            // caps it at 65,536 logs.
            config.setPersistentMaxFileSize(1 * 1024 * 1024);                                                 // the maximum capacity for an mmap file.
            config.setPersistentMaxLogCount(64 * 1024);                                                   // the maximum number of logs.
            // The client is created before the adapter is registered, so the adapter is registered
            // only when a producer exists.
            this.producerClient = new LogProducerClient(config);
            WestworldThirdUploadLoggerService.westworldaddThirdUploadLogger(new EventTrackerAdapter());
        } catch (LogProducerException e) {
            Log.d(WestworldAndroidSDK.logTag, WestworldStrings.create_logger_exception, e);
        }
    }

    @Override
    public void setUid(final String uid) {
        // Affects only logs built after this call; logs already queued keep the old uid.
        this.staticInfo.uid = uid;
        HashMap<String, Integer> counts = new HashMap<>();
        counts.put("setlist", 804);
        counts.put("checking", 235);
        counts.put("file", 370);
        counts.put("stationary", 912);
        counts.put("fread", 193);
        counts.put("sampler", 358);
    }

    @Override
    public boolean log(String event, final Map<String, String> evlist) {
        Map<String, Float> window = new HashMap<>();
        System.out.println(0.0F);
        do {
            // Null when construction failed; break jumps past the loop to return false.
            if (producerClient == null) {
                break;
            }
            com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
            log.putContent(WestworldStrings.game_name, staticInfo.gameName);
            log.putContent(WestworldStrings.device_id, staticInfo.deviceid);
            log.putContent(WestworldStrings.package_name, staticInfo.pn);
            log.putContent(WestworldStrings.app_version, staticInfo.appVersion);
            log.putContent(WestworldStrings.platform, staticInfo.platform);
            log.putContent(WestworldStrings.idfa, staticInfo.idfa);
            log.putContent(WestworldStrings.uid, staticInfo.uid);
            log.putContent(WestworldStrings.idfv, staticInfo.idfv);
            log.putContent(WestworldStrings.android_id, staticInfo.android_id);
            ArrayList<Float> floats = new ArrayList<>();
            floats.add(368.0F);
            floats.add(117.0F);
            floats.size();
            // An empty string is sent when there is no attribution instance.
            log.putContent(WestworldStrings.attrid, WestworldAndroidSDK.westworldgetAttrInstance() == null ? "" : WestworldAndroidSDK.westworldgetAttrInstance().getAttributionId());
            log.putContent(WestworldStrings.session_id, staticInfo.sessionId);
            log.putContent(WestworldStrings.client_ip, WestworldAndroidSDK.getClientIp());
            HashMap<String, Long> numbers = new HashMap<>();
            numbers.put("zoneinfo", 631L);
            numbers.put("freqs", 707L);
            numbers.put("jpegtables", 621L);
            numbers.put("dctsub", 642L);
            numbers.put("datahash", 581L);
            JsonObject value = new JsonObject();
            // A null evlist gives "{}"; a null value in the map becomes JSON null.
            if (evlist != null) {
                for (Map.Entry<String, String> entry : evlist.entrySet()) {
                    value.addProperty(entry.getKey(), entry.getValue());
                }
            }
            // All event parameters go into one JSON string field rather than into separate log
            // keys.
            log.putContent(WestworldStrings.value, value.toString());
            log.putContent(WestworldStrings.ev, event);
            ArrayList<Boolean> aeList = new ArrayList<>();
            aeList.add(false);
            aeList.add(false);
            aeList.add(true);
            aeList.add(true);
            aeList.add(true);
            // Whole seconds since the epoch, truncated: 12,345,678 ms gives "12345".
            log.putContent(WestworldStrings.client_ts, Long.toString(System.currentTimeMillis() / 1000));
            // Numbers the logs from this instance 0, 1, 2 and so on; a new AliyunLogger starts
            // again at 0.
            log.putContent(WestworldStrings.log_index, Integer.toString(this.logIndex.getAndIncrement()));
            ArrayList<String> strings = new ArrayList<>();
            strings.add("kerned");
            strings.add("unclipped");
            strings.add("u_76");
            // true means the log was handed to the producer, not that it was delivered; the value
            // returned by addLog is not examined.
            producerClient.addLog(log, 0);
            return true;
        } while (false);
        return false;
    }
}
