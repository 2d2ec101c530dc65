/*
 * Static helpers for the application's Android environment: runtime permissions, connectivity,
 * device and phone identifiers, intents for launching, settings, links and package installs, and
 * package-manager lookups. Most methods reach the system through the App singleton rather than
 * through a parameter, so the application must already be created. The class keeps no state, and
 * each call queries the system anew. Several lookups return null or false when a package or
 * service is not found.
 */
package com.example.templateapp.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.telephony.TelephonyManager;

import com.example.templateapp.app.App;
import com.example.templateapp.testmvp.MainActivity;

import java.io.File;
import java.util.List;

public class AppUtils {


    /**
     * 判断是否有权限
     */
    public static boolean appHasPermissions(Context context, String... permissions) {
        // Below Android M permissions are granted at install time, so the method reports true. It
        // also reports true when context or permissions is null or the array is empty. Otherwise
        // it returns false as soon as any one permission is not granted, e.g. camera granted and
        // location denied gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && context != null
                && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission)
                        != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
        }
        return true;
    }

    /**
     * 判断是否是 用户还想请求改权限 (有些情况下权限已经被禁止, 如果申请权限还会弹出权限框, 却被禁止了 就不会弹出 这时候需要跳转到设置权限页面)
     */
    public static boolean shouldShowRequestPermissionRationale(Fragment fragment,
                                                               String... permissions) {
        // True as soon as any permission still warrants a rationale. Below M, or with a null
        // fragment or permissions, the result is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                fragment != null && permissions != null) {
            for (String permission : permissions) {
                if (fragment.shouldShowRequestPermissionRationale(permission))
                    return true;
            }
        }
        return false;
    }

        /**
     *  检查是否有网络
     * @return, If network status is ok returns true else returns false
     */
    public static boolean isNetworkAvailable() {
        // Only the active network is checked; a null info or a network that is not connected both
        // give false.
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 启动 MainActivity 的 Intent
     */
    public static Intent createApplicationIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        return intent;
    }

    /**
     * 结束 应用
     */
    public static void finishApp(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 获取唯一 设备 ID
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId() {
        Context context = App.getInstance().getBaseContext();
        // Without READ_PHONE_STATE the telephony id cannot be read, so ANDROID_ID is returned
        // directly.
        if (!AppUtils.appHasPermissions(App.getInstance().getBaseContext(),
                Manifest.permission.READ_PHONE_STATE)) {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }

        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String id = telephonyManager != null ? telephonyManager.getDeviceId() : null;
        // The telephony id is swapped for ANDROID_ID whenever isCorrectDeviceId rejects it, for
        // example when the telephony service is missing or the id is all zeros.
        if (!isCorrectDeviceId(id)) {
            id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return id;
    }

    /**
     * 创建safebox文件名
     * @param projectId
     * @param id        USER_ID
     * @return project CappDoc_projectId_USER_ID
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static String createDocumentStorageFileName(String projectId, String id) {
        // Example: projectId "p1" and id "u9" give "CappDoc_p1_u9"; null arguments are formatted
        // as "null".
        return String.format("CappDoc_%s_%s", projectId, id);
    }

    private static boolean isCorrectDeviceId(String id) {
        // Rejects null, empty and all-zero ids. "000000" fails because matches needs the whole
        // string to be zeros, while "0012" passes.
        return id != null
                && id.length() != 0
                && !id.matches("[0]+");
    }

    public static Intent getSettingsIntent(Context context) {
        // Opens this app's page in system settings; NEW_TASK allows starting it from a
        // non-activity context.
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 打开指定链接的 Intent
     */
    public static @NonNull Intent getViewIntent(String url) {
        // Uri.parse does not validate the string, so callers can check
        // isThereAppThatCanFinishIntent before starting the intent.
        Uri uri = Uri.parse(url);
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * 更新 Intent
     */
    public static Intent getUpdateIntent(File updateFile) {

        Intent install = null;
        // A null file gives a null intent, so callers must check the result.
        if (null != updateFile) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断是否是AndroidN以及更高的版本
                Uri contentUri = FileProvider.getUriForFile(App.getInstance(), "com.example.templateapp.provider", updateFile);
                install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                install.setData(contentUri);
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Older versions accept a plain file uri tagged with the package-archive MIME
                // type.
                Uri uri = Uri.fromFile(updateFile);
                install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        return install;
    }

    /**
     * 获取设备信息
     */
    public static @NonNull String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Example: manufacturer "maker" and model "m1" give "maker m1".
        return manufacturer+" "+ model;
    }

    /**
     * 查看当前 是否有合适的 app 来结束这个意图 可以根据 他的返回值确定是否执行 Intent
     *      尽量使用 App 中已经存在 上面的 getViewIntent
     */
    public static boolean isThereAppThatCanFinishIntent(Intent intent) {
        PackageManager packageManager = App.getInstance().getPackageManager();
        if (packageManager == null) {
            return false;
        }
        // resolveActivity returns null when no installed activity handles the intent, which gives
        // false.
        return intent.resolveActivity(packageManager) != null;
    }

    /**
     *  获取应用市场 渠道号
     *
     */
    public static String getAppsFlyerChannel() {
        try {
            // Reads the CHANNEL entry from the application's manifest meta-data;
            // NameNotFoundException gives null.
            return App.getInstance().getPackageManager()
                    .getApplicationInfo(App.getInstance().getPackageName(),
                            PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 遍历 包名列表, 输出是否装有其中一个
     */
    public static boolean isThereAppThatCanFinishIntent(@NonNull String... packageNames) {
        // Returns true at the first package that is installed and enabled. Names that are not
        // installed throw NameNotFoundException and are skipped, so an empty list or no match
        // gives false.
        PackageManager packageManager = App.getInstance().getPackageManager();
        for (String packageName : packageNames) {
            try {
                if (packageManager.getApplicationInfo(packageName, 0).enabled) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // No need to do anything
            }
        }
        return false;
    }

    public static String getLaunchIntentForPackage() {
        Context context = App.getInstance().getBaseContext();
        // Gives the fully qualified class name of this package's launcher activity.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                .getComponent().getClassName();
    }

    /**
     * 获取当前默认桌面的包名
     */
    @Nullable
    public static String getLauncherPackageName() {
        Context context = App.getInstance().getBaseContext();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
        if (resolveInfo.activityInfo == null) {
            return null;
        }
        String currentHomePackage = resolveInfo.activityInfo.packageName;
        // When no default home app is chosen, resolution falls to the system chooser in package
        // "android", so null is returned for that case.
        return  currentHomePackage.equals("android") ? null : currentHomePackage;
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName() {
        // Returns the versionName of this package, or null if the lookup fails.
        PackageManager packageManager = App.getInstance().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(App.getInstance().getPackageName(), 0);
            if(packageInfo != null){
                return packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return  null;
    }

    /**
     * 获取电话号码
     */
    @SuppressLint("MissingPermission")
    public static String getPhoneNumber() {
        Context context = App.getInstance().getBaseContext();
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null ? telephonyManager.getLine1Number() : null;
    }

    /**
     * @return  重复启动 直接关闭 activity
     */
    public static boolean duplicateStartup(Activity activity, Intent intent) {
        // Applies when the activity is not the root of its task but was started from the launcher
        // with MAIN and BROUGHT_TO_FRONT. That means the app is already running beneath it, so
        // this copy finishes itself and returns true, letting the caller skip its setup.
        if (!activity.isTaskRoot() && intent != null) {
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN.equals(action)
                    && (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                activity.finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Retrieves the name associated with a specific PID
     */
    public static String getProcessName(@NonNull Context context, int pid) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager
                .getRunningAppProcesses();

        if (processes == null) {
            return null;
        }

        // Linear scan of the running processes for the matching pid. The result is null when the
        // list is null or no entry matches.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

}
