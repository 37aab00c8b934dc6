/*
 * Exercises three helpers on real inputs. ChannelReader reads an APK file whose signing block is
 * built here byte by byte, and returns the channel field of a JSON value in that block.
 * WestworldStaticInfo gathers app, device, advertising id and network data into fields and JSON,
 * while Robolectric shadows switch the networks off. WestworldUtils decrypts AES config, reverses
 * its own encoding, and reads, saves and clears values on disk. The advertising id is a static in
 * AdvertisingIdClient that one test changes, so it is restored after every test.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;

import com.braronor.base.WestworldUtils;
import com.braronor.base.WestworldStaticInfo;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.tracking.ChannelReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Channel from the APK signing block, device info, config decrypt and prefs helpers. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAndChannelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** This device's advertising id. */
    private static final String GAID = AdvertisingIdClient.advertisingId;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        // One test sets the advertising id to null. Putting back the value read at class load
        // keeps the other tests seeing a real id.
        AdvertisingIdClient.advertisingId = GAID;
    }

    /**
     * The smallest valid zip: one entry with three arbitrary bytes, which gives signedApk ZIP
     * records to locate.
     */
    private static byte[] zip() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(new byte[]{1, 2, 3});
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** Puts a v2-style signing block with the given (id, value) pairs before the central directory. */
    private static byte[] signedApk(int[] ids, String[] values) throws Exception {
        byte[] zip = zip();
        ByteBuffer in = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN);
        // With no archive comment, the end-of-central-directory record is the last 22 bytes, and
        // its field at offset 16 holds where the central directory starts.
        int eocd = zip.length - 22;
        int cdOffset = in.getInt(eocd + 16);
        ByteArrayOutputStream pairs = new ByteArrayOutputStream();
        for (int i = 0; i < ids.length; i++) {
            byte[] v = values[i].getBytes(StandardCharsets.UTF_8);
            // Each pair is an 8-byte length covering the 4-byte id plus the value, then the id,
            // then the value. For example, a 3-byte value gives length 7 and 15 bytes in all.
            pairs.write(ByteBuffer.allocate(12 + v.length).order(ByteOrder.LITTLE_ENDIAN)
                    .putLong(4 + v.length).putInt(ids[i]).put(v).array());
        }
        // The size field counts the pairs, the trailing 8-byte copy of the size and the 16-byte
        // magic, but not the leading size field, which the allocation adds. One 3-byte pair gives
        // size 39 and a 47-byte block.
        long size = pairs.size() + 24;
        ByteBuffer block = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(size).put(pairs.toByteArray()).putLong(size).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        ByteBuffer apk = ByteBuffer.allocate(zip.length + block.capacity()).order(ByteOrder.LITTLE_ENDIAN);
        // The block goes between the zip entries and the central directory, which is where a
        // reader looks for it.
        apk.put(zip, 0, cdOffset).put(block.array()).put(zip, cdOffset, zip.length - cdOffset);
        // The central directory now sits later by the block's length. The end record, itself moved
        // by the same amount, must have its offset field raised to match.
        apk.putInt(eocd + block.capacity() + 16, cdOffset + block.capacity());
        return apk.array();
    }

    private String channelOf(byte[] apk) throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), apk);
        // Only getApplicationInfo is overridden, so ChannelReader opens the temp file as the app's
        // APK.
        return ChannelReader.getChannel(new ContextWrapper(app) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                ApplicationInfo info = new ApplicationInfo();
                info.sourceDir = file.getPath();
                return info;
            }
        });
    }

    @Test
    public void channelComesFromTheSigningBlock() throws Exception {
        String json = new JSONObject().put("channel", "store-a").put("other", "x").toString();
        // The JSON sits under the second id. The first pair and the extra JSON key are skipped.
        assertEquals("store-a", channelOf(signedApk(new int[]{0x7109871a, 1903654775}, new String[]{"sig", json})));
        // no block, a block without the channel id, or not a zip at all: no channel
        assertNull(channelOf(zip()));
        // The same JSON, but under only the first id, yields no channel.
        assertNull(channelOf(signedApk(new int[]{0x7109871a}, new String[]{json})));
        assertNull(channelOf("not a zip file at all, just text".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void deviceInfoDescribesAppDeviceAndNetwork() throws Exception {
        WestworldStaticInfo info = new WestworldStaticInfo(app, "game-1");
        JSONObject json = new JSONObject(info.toJson());
        assertEquals("game-1", json.getString("gameName"));
        assertEquals(app.getPackageName(), json.getString("pn"));
        // idfa is the advertising id that AdvertisingIdClient reports.
        assertEquals(GAID, json.getString("idfa"));
        assertEquals("android", json.getString("platform"));
        assertEquals(info.deviceid, info.android_id);
        // The session id begins with the device id and an underscore.
        assertTrue(info.sessionId.startsWith(info.deviceid + "_"));
        // systemVersion joins the SDK level and the release with a space.
        assertEquals(android.os.Build.VERSION.SDK_INT + " " + android.os.Build.VERSION.RELEASE, info.systemVersion);
        // Either value is accepted for the default shadowed network.
        assertTrue(info.network.equals("wifi") || info.network.equals("4g"));
        assertEquals(0, info.isVpn);
        // a device without Wi-Fi, on mobile data
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        // With the Wi-Fi entry removed, the network is reported as 4g.
        assertEquals("4g", new WestworldStaticInfo(app, "g").network);

        // no Play services: empty advertising id; no active network: "none"
        AdvertisingIdClient.advertisingId = null;
        // Without an active network, network reads none. With the advertising id also gone, idfa
        // is empty.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        WestworldStaticInfo offline = new WestworldStaticInfo(app, "g");
        assertEquals("", offline.idfa);
        assertEquals("none", offline.network);
    }

    @Test
    public void configDecryptAndDiskHelpers() throws Exception {
        // Only the first 16 characters form the AES key. The encryption below uses just those, yet
        // decoding with the full string succeeds.
        String key = "0123456789abcdefIGNORED";
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"));
        String secret = Base64.getEncoder().encodeToString(cipher.doFinal("{\"gameName\":\"g\"}".getBytes(StandardCharsets.UTF_8)));
        assertEquals("{\"gameName\":\"g\"}", WestworldUtils.westworlddecodeAESToString(secret, key));
        // A key shorter than 16 characters yields null rather than an exception.
        assertNull(WestworldUtils.westworlddecodeAESToString(secret, "short"));
        // Encode and decode are inverses for this string.
        assertEquals("hello", WestworldUtils.westworlddecodeToString(WestworldUtils.westworldencodeToString("hello")));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Nothing is stored yet under this file and key, so the read gives null.
        assertNull(WestworldUtils.westworldreadDiskData(activity, "hist", "k"));
        WestworldUtils.westworldsaveDiskData(activity, "hist", "k", "data-1");
        assertEquals("data-1", WestworldUtils.westworldreadDiskData(activity, "hist", "k"));
        // Clearing returns the key to its unsaved state.
        WestworldUtils.westworldclearDiskData(activity, "hist", "k");
        assertNull(WestworldUtils.westworldreadDiskData(activity, "hist", "k"));
    }
}
