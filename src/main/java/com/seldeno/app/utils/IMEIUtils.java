/*
 * Supplies a device identifier cached in a static field. The lookup order is memory, then an
 * encrypted ".uuid" file in app-internal storage, then the telephony IMEI or device id, then
 * ANDROID_ID, and finally a UUID derived from build fields. Whichever value comes from the system
 * sources is encrypted with Des3Utils and written back to the internal file, so later launches
 * read it from there. Reading and writing the file depend on Des3Utils round-tripping the same
 * string.
 */
package com.seldeno.app.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.util.UUID;

/**
 * IMEI 唯一码 操作工具类
 * 首先在文件中查看是否有存储的唯一码
 * 没有 _》根据手机系统版本信息，使用不同方式获取唯一码
 * 如果获取不到唯一码，使用UUID 生成 唯一码
 * 之后保存到文件中去！
 * <p>
 * 值得注意的是 AndroidManifest 也需要加读取手机状态的权限
 * android.Manifest.permission.READ_PHONE_STATE
 * 还有 6.0需要手动开启相关权限
 */

public class IMEIUtils {

    /**
     * An empty string means not yet resolved; once set, it is reused for the rest of the process.
     */
    private static String IMEI = "";


    /**
     * 内部文件 存储目录
     *
     * @param context
     * @return
     */
    private static String getIMEIFromInnerFile(Context context) {
        // This is the same file that saveIMEIToInnerFile writes.
        File file = new File(context.getFilesDir(), ".uuid");
        if (file.exists()) {
            String s = FileUtils.readFile(file);
            // A blank file returns null without being deleted; getIMEI then resolves a new id and
            // overwrites the file.
            if (SystemUtils.isBlank(s))
                return null;
            String decrypt = Des3Utils.decrypt(s);
            // A file that cannot be decrypted is removed, and null is returned, so getIMEI
            // regenerates and saves a fresh id.
            if (decrypt == null) {
                file.delete();
            }
            return decrypt;
        }
        return null;
    }


    private static boolean saveIMEIToFile(Context context, String imei) {
        try {
            // This writes to the root of external storage rather than to app files, and any
            // exception, such as a missing directory permission, becomes false.
            String filePath = Environment.getExternalStorageDirectory() + "/dkplat/" + ".uuid";
            File file = new File(filePath);
            if (file.exists())
                file.delete();
            return FileUtils.writeFile(file, Des3Utils.encrypt(imei));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 内部文件 存储目录
     *
     * @param context
     * @return
     */
    private static boolean saveIMEIToInnerFile(Context context, String imei) {
        try {
            String fileName = ".uuid";
            File file = new File(context.getFilesDir(), fileName);
            if (file.exists())
                file.delete();
            return FileUtils.writeFile(file, Des3Utils.encrypt(imei));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取IMEI
     *
     * @param context
     * @return
     */
    private static String getIMEI_TelephonyManager(Context context) {
        String deviceId = "";
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // On API 26+ getImei runs only with READ_PHONE_STATE granted, otherwise deviceId stays
            // "". Below 26 getDeviceId is called directly, and a SecurityException is caught,
            // returning "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    deviceId = tm.getImei();
                }
            } else {
                deviceId = tm.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }


    /**
     * @return
     */
    public static String getIMEI(Context context) {
        // Only a blank in-memory value triggers the lookup; the file and system sources are never
        // consulted again once IMEI is set.
        if (SystemUtils.isBlank(IMEI)) {
            Log.e("imei", "内存中IMEI为空");
            String imei = getIMEIFromInnerFile(context);
            Log.e("imei", "从文件读取 " + imei);
            // 优先从本地文件获取
            if (SystemUtils.isBlank(imei)) {
                String deviceId = getIMEI_TelephonyManager(context);
                Log.e("imei", "deviceId " + deviceId);
                // 文件内容为空 从系统中获取，
                if (SystemUtils.isNotBlank(deviceId)) {
                    IMEI = deviceId;
                } else {
                    // ANDROID_ID is the fallback when no telephony id is available.
                    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    Log.e("imei", "android_id " + androidId);
                    if (SystemUtils.isNotBlank(androidId)) {
                        IMEI = androidId;
                    } else {
                        // 都没有 生成UUID存入
                        String psuedoID = getUniquePsuedoID();
                        Log.e("imei", "uniquePsuedoID " + psuedoID);
                        IMEI = psuedoID;
                    }
                }

                // The save result is ignored. A failed write only means the next launch repeats
                // the lookup.
                saveIMEIToInnerFile(context, IMEI);
            } else {
                IMEI = imei;
            }
        }
        return IMEI;
    }


    /**
     * Builds "35" followed by seven digits, each being a build field's length mod 10. For example,
     * a BOARD of length 17 contributes 7. Its hashCode becomes the UUID's high bits and the
     * serial's hashCode the low bits, so identical hardware builds can give the same id.
     */
    public static String getUniquePsuedoID() {
        // The ID is based solely on the Android device information,
        // so collisions can happen.
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) +
                (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10);

        // Combine with Build.SERIAL when it is available
        String serial = null;
        try {
            // Reads Build.SERIAL by reflection as a static field, which is why get is passed null.
            serial = android.os.Build.class.getField("SERIAL").get(null).toString();

            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            // String needs to be initialized
            serial = "serial"; // some value
        }

        // Reached only when reading the serial failed, so the low half comes from the literal
        // "serial".
        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
    }
}
