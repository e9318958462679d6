/*
 * Static helpers for an Android app: keyboard and screen queries, access to two named
 * shared-preference stores, date and time parsing and labels, price and payment-sheet formatting,
 * link handling for Telegram, Facebook and YouTube, Glide image loading, permission requests and
 * share intents. Many helpers share state through getAppPreferences, so a value written by one is
 * read back by another: saveAndNotifyPurchase writes what popPurchaseNotification later reads once
 * and clears, and bindPaymentDetails may remove the referral-credit key that
 * getReferralCreditsString reads. Several methods reach resources through the static Appx.context,
 * so they need it set before they run.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.NotificationHelper;
import kotlin.jvm.internal.Intrinsics;
import app.config.RemoteConfig;
import app.ui.binding.PaymentsBinding;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.TilesModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.adapter.CourseUpSellAdapter;
import app.ui.binding.CourseUpsellDialogBinding;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.Gson;
import app.logging.Logger;
import androidx.core.content.PermissionChecker;
import com.google.gson.reflect.TypeToken;

public final class AppUtils {

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus, a fresh View that is not attached to any window is used; its
        // window token is null, so the hide call is still made without throwing.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static SharedPreferences getAppPreferences(Context context) {
        // A null context gives a null store, so callers that chain getString or edit() on the
        // result must pass a non-null context.
        if (context == null) return null;
        return context.getSharedPreferences("bharticoncept", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getTilesPreferences(Context context) {
        // A separate store from getAppPreferences; tile data saved here stays apart from the main
        // preferences.
        if (context == null) return null;
        return context.getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE);
    }

    public static String getReferralCreditsString(SharedPreferences applicationPreferences) {
        // The key may be missing, in which case the "0" default is used; bindPaymentDetails
        // removes this key whenever credits are not offered, so the method then returns "".
        String credits = applicationPreferences.getString("CURRENT_REFERRAL_CREDITS", "0");

        // The stored value may be fractional and is cut to a whole number, so "150.75" shows as
        // "150"; "0" or empty gives "", which lets a caller show nothing at all.
        return isNullOrEmpty(credits) || credits.equals("0") ? "" : String.valueOf((int) Double.parseDouble(credits));
    }

    @SuppressLint("ObsoleteSdkInt")
    public static double getScreenDiagonalInches(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // These metrics sizes can leave out areas taken by system bars, so they serve only as a
        // fallback.
        display.getMetrics(metrics);

        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;

        // getRealSize is called by reflection to get the full physical size; if the call fails for
        // any reason the metrics sizes above are kept.
        try {
            Point realSize = new Point();
            Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
            widthPixels = realSize.x;
            heightPixels = realSize.y;
        } catch (Exception ignored) {
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // xdpi and ydpi are floats, so the pixel counts are divided as floats, not as integers.
        // Example: 1080 by 1920 pixels at 420 dpi on both axes gives 2.571 and 4.571 inches, whose
        // squares sum to about 27.51, so the diagonal is about 5.25 inches.
        double x = Math.pow(widthPixels / displayMetrics.xdpi, 2);
        double y = Math.pow(heightPixels / displayMetrics.ydpi, 2);

        // Return screen diagonal in inches
        return Math.sqrt(x + y);
    }

    public static String getAppStringWithName(int id) {
        // The resource is formatted with a fixed app name as its single format argument; a
        // resource without a placeholder ignores the extra argument.
        return Appx.context.getResources().getString(id, "Demo Classes");
    }

    public static String getCombinedPrice(CourseModel course) {
        // Both prices must be whole-number strings: a value such as "499.00" makes parseInt throw
        // NumberFormatException. The course must have a book model, which hasBook checks.
        int price = Integer.parseInt(course.getPrice());

        int bookPrice = Integer.parseInt(course.getBookModel().getPrice());

        price = price + bookPrice;

        return String.valueOf(price);
    }

    public static String getAppString(int id) {
        return Appx.context.getResources().getString(id);
    }

    public static String getAppVersionCode(Context context) {
        String versionCode = "";

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // On API 28 and above the long version code is read, which also carries the major
            // part; older releases only have the int field.
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                versionCode = String.valueOf(packageInfo.getLongVersionCode());
            } else {
                versionCode = String.valueOf(packageInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException exception) {
            // If the app's own package cannot be found, the exception is printed and "" is
            // returned.
            exception.printStackTrace();
        }

        return versionCode;
    }

    public static String formatRupees(double price) {
        // String.format here uses the default locale, so the decimal separator follows the device;
        // 12.5 becomes "₹ 12.50" in an English locale.
        return "₹ " + String.format("%.2f", price);
    }

    public static String formatRupeeString(String price) {
        // The price text is not parsed or rounded; it is shown exactly as given after the symbol.
        return "₹ " + price;
    }

    /**
     * Compares the full calendar day, so only today's messages are shown as a time and only the
     * previous calendar day as "Yesterday". Both year branches produce the same LONG date.
     */
    public static String formatDateLabel(Long timestamp) {
        try {
            Calendar messageTimestamp = Calendar.getInstance();
            // A null timestamp fails on unboxing here; the exception is caught below and the
            // method returns "".
            messageTimestamp.setTimeInMillis(timestamp);

            Calendar currentTimestamp = Calendar.getInstance();

            if (currentTimestamp.get(Calendar.YEAR) == messageTimestamp.get(Calendar.YEAR) && currentTimestamp.get(Calendar.DAY_OF_YEAR) == messageTimestamp.get(Calendar.DAY_OF_YEAR)) {
                return android.text.format.DateFormat.format("h:mm aa", messageTimestamp).toString();
            }

            // A clone is used so that stepping back a day leaves currentTimestamp unchanged for
            // the later year check. Calendar.add rolls over into the previous year, so on January
            // 1 a message from December 31 still reads "Yesterday".
            Calendar yesterdayTimestamp = (Calendar) currentTimestamp.clone();
            yesterdayTimestamp.add(Calendar.DAY_OF_YEAR, -1);
            if (yesterdayTimestamp.get(Calendar.YEAR) == messageTimestamp.get(Calendar.YEAR) && yesterdayTimestamp.get(Calendar.DAY_OF_YEAR) == messageTimestamp.get(Calendar.DAY_OF_YEAR)) {
                return "Yesterday";
            }

            if (currentTimestamp.get(Calendar.YEAR) == messageTimestamp.get(Calendar.YEAR)) {
                return DateFormat.getDateInstance(DateFormat.LONG).format(timestamp);
            }

            return DateFormat.getDateInstance(DateFormat.LONG).format(timestamp);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "";
    }

    public static List<Integer> parseIdList(String idsString) {
        // Three input forms are accepted: "-1" means no ids, text with brackets is read as a JSON
        // array such as "[3,7]", and anything else is read as a comma-separated list such as
        // "3,7". A null string throws NullPointerException.
        if (idsString.equals("-1")) {
            return new ArrayList<>();
        } else if (idsString.contains("[") && idsString.contains("]")) {
            // The TypeToken gives Gson the Integer element type; without it Gson would build
            // Double elements, and ids.contains(Integer) in containsCategory would never match.
            TypeToken<List<Integer>> integerList = new TypeToken<List<Integer>>() {
            };

            return (List<Integer>) new Gson().fromJson(idsString, integerList.getType());
        } else {
            List<Integer> idsList = new ArrayList<>();

            // StringTokenizer skips empty tokens, so "3,,7" gives [3, 7]; tokens are not trimmed,
            // so "3, 7" makes parseInt fail on " 7".
            StringTokenizer tokenizer = new StringTokenizer(idsString, ",");

            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();
                idsList.add(Integer.parseInt(token));
            }

            return idsList;
        }
    }

    /**
     * True as soon as any category's numeric id is in the parsed list; an empty category list
     * gives false, and so does "-1", which is handled before any parsing.
     */
    public static boolean containsCategory(String categoriesString, List<AppCategoryDataModel> appCategories) {
        if (categoriesString.equals("-1")) {
            return false;
        }

        List<Integer> ids = parseIdList(categoriesString);

        boolean isOptimised = false;

        for (AppCategoryDataModel model : appCategories) {
            // Each model id must be a whole-number string, or parseInt throws.
            if (ids.contains(Integer.parseInt(model.getId()))) {
                isOptimised = true;
                break;
            }
        }
        return isOptimised;
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * The labels come in a fixed ascending order, with normal speed, "1.0x Speed", at index 1.
     */
    public static List<String> getPlaybackSpeeds() {
        ArrayList<String> speeds = new ArrayList<>();
        speeds.add("0.5x Speed");
        speeds.add("1.0x Speed");
        speeds.add("1.25x Speed");
        speeds.add("1.5x Speed");
        speeds.add("1.75x Speed");
        speeds.add("2.0x Speed");
        speeds.add("2.5x Speed");
        speeds.add("3.0x Speed");
        speeds.add("4.0x Speed");

        return speeds;
    }

    public static String getTimeAgo(String dateString) {

        @SuppressLint("SimpleDateFormat")
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The string is read as a wall-clock time in the "IST" zone, whatever the device's own
        // zone is.
        format.setTimeZone(TimeZone.getTimeZone("IST"));

        Date dateOfCreation = null;
        try {
            dateOfCreation = format.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        long difference = System.currentTimeMillis() - dateOfCreation.getTime();

        // The day constant 86,400,000 still fits in an int, so these products do not overflow
        // before they are mixed with the long difference. Each unit is taken from what is left
        // after the larger units.
        long days = (difference / (1000 * 60 * 60 * 24));
        long hours = (difference % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = ((difference % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (((difference % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        // Only the largest non-zero unit is reported. Example: a difference of 90,061,000 ms is 1
        // day, 1 hr, 1 min and 1 sec, and gives "1 day ago". A time in the future gives a negative
        // difference, every check fails, and the result is "Just Now".
        if (days > 0) {
            if (days == 1) {
                return days + " day ago";
            } else {
                return days + " days ago";
            }
        } else if (hours > 0) {
            if (hours == 1) {
                return hours + " hr ago";
            } else {
                return hours + " hrs ago";
            }
        } else if (minutes > 0) {
            if (minutes == 1) {
                return minutes + " min ago";
            } else {
                return minutes + " mins ago";
            }
        } else if (seconds > 0) {
            if (seconds == 1) {
                return seconds + " sec ago";
            } else {
                return seconds + " secs ago";
            }
        } else {
            return "Just Now";
        }
    }

    public static long daysBetween(Date fromDate, Date toDate) {
        // Whole days, cut toward zero, so 36 hours counts as 1 day; a toDate earlier than fromDate
        // gives a negative count.
        return (toDate.getTime() - fromDate.getTime()) / (24 * 60 * 60 * 1000);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // The check uses the launch intent, so an installed package with no launcher activity
        // counts as not installed.
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    public static void openTelegram(String link, Context context) {
        String telegramPackage = getAppString(R.string.telegram_package);

        // The install check uses the package manager from Appx.context, while the activity is
        // started from the context passed in.
        PackageManager packageManager = Appx.context.getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(telegramPackage, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        if (app_installed) {

            // After the loop telegramId holds the last non-empty path segment of the link.
            StringTokenizer tokenizer = new StringTokenizer(link, "/");
            String telegramId = "";
            while (tokenizer.hasMoreTokens()) {
                telegramId = tokenizer.nextToken();
            }

            Logger.log("Telegram ID - %s", telegramId);

            Intent intent;

            if (!isNullOrEmpty(telegramId)) {
                // Invite links are those whose path contains "joinchat" or whose last segment
                // starts with "+". For a last segment "+abc" the leading "+" is dropped and the
                // invite code "abc" is used; any other segment is opened as a username through
                // resolve.
                if (link.contains("joinchat") || telegramId.contains("+")) {
                    if (telegramId.contains("+")) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://join?invite=" + telegramId.substring(1)));
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://join?invite=" + telegramId));
                    }
                } else {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=" + telegramId));
                }
            } else {
                // With no segment to use, the link is opened as given by whichever app handles it.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            }
            context.startActivity(intent);
        } else {
            Toast.makeText(context, getAppString(R.string.telegram_not_installed), Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isVideoLimitEnabled(ConfigurationModel configurationModel) {
        if (configurationModel != null) {
            // Only the exact value "1" turns on video-limit checks; null, empty or any other
            // value, or a null model, gives false.
            return !isNullOrEmpty(configurationModel.getEnableCheckVideoLimits()) && configurationModel.getEnableCheckVideoLimits().equals("1");
        }
        return false;
    }

    public static boolean isDateExpired(String accessDate) {
        try {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss z");
            Date expiryDate = sdf.parse(accessDate);

            long currentTime = System.currentTimeMillis();

            return currentTime > expiryDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static boolean isDateInFuture(String accessDate) {
        try {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss z");
            Date expiryDate = sdf.parse(accessDate);

            long currentTime = System.currentTimeMillis();

            return currentTime < expiryDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static boolean isDateTimePast(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
            // The first ten characters are kept as the date and joined directly to everything from
            // index 13, so the three characters between them are dropped. A string shorter than 13
            // characters throws here; that is caught, and the method returns true.
            String currentItemDateString = date.substring(0, 10).trim() + date.substring(13);
            Date newDate = sdf.parse(currentItemDateString);
            return System.currentTimeMillis() > newDate.getTime();
        } catch (Exception ignored) {
        }
        return true;
    }

    public static void shareAppLogo(Context context, String message) {
        // An empty or null message means nothing is shared.
        if (isNullOrEmpty(message)) {
            return;
        }
        // An empty VM policy is installed, which clears any VM-level StrictMode detections set
        // earlier in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
        File shareDir = new File(AppUtils.getAppFolderPath(context), String.format("%s.jpg", "democlasses"));
        // The logo is written as a JPEG only the first time; later shares reuse the file already
        // in the app folder.
        if (!shareDir.exists()) {
            OutputStream fout = null;
            try {
                fout = new FileOutputStream(shareDir);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                fout.flush();
                fout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The authority is the package name plus ".provider", and it has to match a FileProvider
        // declared in the manifest whose paths cover the app folder; otherwise getUriForFile
        // throws IllegalArgumentException.
        Uri bitmapUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", shareDir);

        Logger.log(bitmapUri.toString());

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        shareIntent.setType("image/*");

        context.startActivity(Intent.createChooser(shareIntent, "Share with"));
    }

    public static String getAppFolderPath(Context context) {
        // The folder lives in the app's own external files area. mkdir creates only the last
        // level, and the path is returned even if creation fails.
        File someDir = new File(context.getExternalFilesDir(null) + File.separator + "bc");
        if (!someDir.exists()) {
            someDir.mkdir();
        }
        return someDir.getAbsolutePath();
    }

    public static String getVideoFilePath(boolean isVideo, Context context) {
        // The file name is the current time in epoch seconds, so two calls in the same second
        // return the same path; false gives a name with no extension.
        return AppUtils.getAppFolderPath(context) + "/" + (isVideo ? Long.valueOf(System.currentTimeMillis() / 1000).toString() + ".mp4" : Long.valueOf(System.currentTimeMillis() / 1000).toString());
    }

    public static String getFacebookUrlPrefix(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // The prefix is chosen by the installed Facebook app's version code; when that app is
            // missing, "" is returned.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=";
            } else { //older versions of fb app
                return "fb://page/";
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String truncateTo200(String string) {
        // A string of exactly 200 characters also goes through substring and comes back unchanged;
        // a null string throws.
        if (string.length() >= 200) {
            return string.substring(0, 200);
        }
        return string;
    }

    public static boolean hasStudyMaterial(CourseModel course) {
        // The null check comes before parseInt through short-circuiting; an id that is not a
        // number still throws NumberFormatException. An id of "0" or below means no study
        // material.
        return course.getStudyMaterialID() != null && Integer.parseInt(course.getStudyMaterialID()) > 0 && course.getStudyMaterial() != null;
    }

    public static boolean hasBook(CourseModel course) {
        // Unlike hasStudyMaterial, an empty id is also ruled out before parseInt, so only a
        // non-numeric id can throw.
        return course.getBookId() != null && !course.getBookId().isEmpty() && Integer.parseInt(course.getBookId()) > 0 && course.getBookModel() != null;
    }

    public static String getPdfFilePath(boolean isVideo, Context context) {
        return AppUtils.getAppFolderPath(context) + "/" + (isVideo ? Long.valueOf(System.currentTimeMillis() / 1000).toString() + ".pdf" : Long.valueOf(System.currentTimeMillis() / 1000).toString());
    }

    public static int getColorId(Context context, String colorName) {
        // getIdentifier returns 0 when no color of that name exists; resource lookups with id 0
        // throw Resources.NotFoundException.
        return context.getResources().getIdentifier(colorName, "color", context.getPackageName());
    }

    public static int getDrawableId(Context context, String drawableName) {
        // As with getColorId, an unknown name gives 0.
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    public static boolean hasFolderCourses(SharedPreferences preferences) {
        // The tiles JSON is read from the "TILES_CONFIG" key of whichever store is passed in. A
        // missing key gives a null string, for which Gson returns null, so the method then returns
        // false.
        TilesModel tilesModel = new Gson().fromJson(preferences.getString("TILES_CONFIG", null), TilesModel.class);

        boolean hasFolderCourses = false;

        // Only an active tile configuration (isActive() == 1) can report folder courses; the first
        // tile whose type is in the folder-courses set decides the answer.
        if (tilesModel != null && tilesModel.isActive() == 1) {
            for (Tile tile : tilesModel.getTiles()) {
                if (TileType.INSTANCE.getFOLDER_COURSES().contains(tile.getType())) {
                    hasFolderCourses = true;
                    break;
                }
            }

            Logger.log("Folder From App Settings - %s", hasFolderCourses);
        } else {

            Logger.log("Folder From Gradle - %s", hasFolderCourses);
        }

        return hasFolderCourses;
    }

    public static void requestCameraPermission(ActivityResultLauncher<String> resultLauncher) {
        // The grant result arrives in the callback registered with this launcher.
        resultLauncher.launch(Manifest.permission.CAMERA);
    }

    public static void requestStoragePermission(ActivityResultLauncher<String> resultLauncher) {
        // From Android 13 (TIRAMISU) image access is asked through the media-images permission;
        // older releases use the broad read-storage permission. hasStoragePermission checks the
        // same pair, so the check and the request agree.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            resultLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            resultLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    public static int getTabLayoutWidth(TabLayout tabLayout) {
        int tabLayoutWidth = 0;
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View tabView = tabLayout.getChildAt(i);
            // measure(0, 0) passes UNSPECIFIED size specs, so each direct child reports the width
            // it wants, and these are summed.
            tabView.measure(0, 0);
            tabLayoutWidth += tabView.getMeasuredWidth();
        }
        return tabLayoutWidth;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 23 the active network's transports are checked: only Wi-Fi, cellular, Ethernet
        // or Bluetooth count. A matching transport does not prove the internet can actually be
        // reached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork == null) return false;
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
            return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
        } else {
            // Before API 23 the older NetworkInfo connected state is used.
            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
    }

    public static boolean hasStoragePermission(Activity activity) {
        // PermissionChecker also reports a permission as denied when an app op blocks it, so only
        // a true grant gives true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PermissionChecker.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED : PermissionChecker.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Activity activity) {
        return PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getYoutubeHqThumbnail(String link) {
        String videoId = extractYoutubeId(link);
        // The id comes from extractYoutubeId, which passes strings of 11 characters or fewer
        // through unchanged, so loadVideoThumbnail can hand over a bare id. No id gives "".
        return !isNullOrEmpty(videoId) ? "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg" : "";
    }

    public static String getYoutubeMaxThumbnail(String link) {
        String videoId = extractYoutubeId(link);
        // Same rule as getYoutubeHqThumbnail, but it builds the larger thumbnail image.
        return !isNullOrEmpty(videoId) ? "https://img.youtube.com/vi/" + videoId + "/maxresdefault.jpg" : "";
    }

    /** The link's "v" query parameter (a watch link's video id), or null when it has none. */
    public static String videoQueryParameter(String link) {
        Uri uri = Uri.parse(link);
        // getQueryParameter throws UnsupportedOperationException on opaque URIs such as
        // "mailto:x", so those are checked first and give null.
        String v = uri.isHierarchical() ? uri.getQueryParameter("v") : null;
        return isNullOrEmpty(v) ? null : v;
    }

    public static String extractYoutubeId(String url) {
        String youtubeId = "";

        if (isNullOrEmpty(url)) {
            return youtubeId;
        }

        // A string of 11 characters or fewer is taken to be an id already and returned as it is.
        if (url.length() <= 11) {
            return url;
        }

        // Only links that start with http or https can match. find() searches anywhere in the
        // string, and group 1 captures the characters after a recognised host and path prefix, up
        // to the first &, #, ? or newline.
        String expression = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|(?:be-nocookie|be)\\.com\\/(?:watch|live\\/|[\\w]+\\?(?:feature=[\\w]+.[\\w]+\\&)?v=|v\\/|e\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)";
        Pattern compiledPattern = Pattern.compile(expression);
        try {
            Matcher matcher = compiledPattern.matcher(url);
            if (matcher.find()) {
                youtubeId = matcher.group(1);
            }
        } catch (Exception ignored) {
        }
        return youtubeId;
    }

    public static void loadThumbnail(Context context, ImageView thumbnailImageView, String url) {
        // A URL that is present loads with the logo as both placeholder and error image; an empty
        // one shows the logo directly. DiskCacheStrategy.ALL caches both the source and the
        // resized result.
        if (!isNullOrEmpty(url)) {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo)
                    .into(thumbnailImageView);
        } else {
            Glide.with(context)
                    .load(R.drawable.app_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(thumbnailImageView);
        }
    }

    public static void loadVideoThumbnail(Context context, ImageView thumbnailImageView, String url) {
        String videoId = extractYoutubeId(url);

        if (!isNullOrEmpty(videoId)) {
            try {
                // The largest thumbnail is tried first. The nested error request falls back to the
                // smaller one, and if that also fails, to the logo.
                Glide.with(context)
                        .load(getYoutubeMaxThumbnail(videoId))
                        .error(Glide.with(context)
                                .load(getYoutubeHqThumbnail(videoId))
                                .error(R.drawable.app_logo))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.app_logo)
                        .into(thumbnailImageView);
            } catch (Exception exception) {
                Glide.with(context)
                        .load(R.drawable.app_logo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(thumbnailImageView);
            }
        } else {
            Glide.with(context)
                    .load(R.drawable.app_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(thumbnailImageView);
        }
    }

    public static void addReadMore(final TextView textView, final int maxLines, final String suffix, final boolean isBolded) {
        // The tag is set only on the first call, so later calls leave the first text in the tag.
        if (textView.getTag() == null) {
            //Save original text
            textView.setTag(textView.getText());
        }
        ViewTreeObserver vto = textView.getViewTreeObserver();
        // The work is put off to a layout pass because getLayout() is null until the view has been
        // laid out.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                ViewTreeObserver obs = textView.getViewTreeObserver();
                // The listener removes itself first, so the setText calls below, which start a new
                // layout, do not run it again.
                obs.removeOnGlobalLayoutListener(this);
                if (maxLines == 0) {
                    // With maxLines 0 the text is cut after the first line. The cut leaves room
                    // for the suffix: if the line ends at index 40 and the suffix is 9 characters
                    // long, 32 characters are kept, followed by a space and the suffix.
                    int lineEndIndex = textView.getLayout().getLineEnd(0);
                    String text = textView.getText().subSequence(0, lineEndIndex - suffix.length() + 1) + " " + suffix;
                    textView.setText(text);
                    // LinkMovementMethod is needed for the clickable span to get taps.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    // The text is read as HTML and the span is set over the suffix, so any tags in
                    // the text are shown as formatting.
                    textView.setText(
                            addReadMoreSpan(Html.fromHtml(textView.getText().toString()), textView, suffix, isBolded), TextView.BufferType.SPANNABLE);
                } else if (maxLines > 0 && textView.getLineCount() >= maxLines) {
                    // When the text runs to maxLines or more, it is cut at the end of line
                    // maxLines - 1 (zero-based), using the same room for the suffix as above.
                    int lineEndIndex = textView.getLayout().getLineEnd(maxLines - 1);
                    String text = textView.getText().subSequence(0, lineEndIndex - suffix.length() + 1) + " " + suffix;
                    textView.setText(text);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setText(
                            addReadMoreSpan(Html.fromHtml(textView.getText().toString()), textView, suffix, isBolded), TextView.BufferType.SPANNABLE);
                } else {
                    // Text shorter than maxLines, or a negative maxLines, keeps its full length
                    // with the suffix added after it.
                    int lineEndIndex = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                    String text = textView.getText().subSequence(0, lineEndIndex) + " " + suffix;
                    textView.setText(text);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setText(
                            addReadMoreSpan(Html.fromHtml(textView.getText().toString()), textView, suffix, isBolded), TextView.BufferType.SPANNABLE);
                }
            }
        });
    }

    public static SpannableStringBuilder addReadMoreSpan(Spanned result, final TextView textView, String addString, boolean isBolded) {

        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(result);
        String moreString = addString;
        String string = result.toString();

        // indexOf finds the first place the suffix appears, so that is where the span goes; when
        // the suffix is missing, the text comes back with no span.
        if (string.contains(moreString)) {
            ssBuilder.setSpan(new ReadMoreSpan(isBolded, textView), string.indexOf(moreString), string.indexOf(moreString) + moreString.length(), 0);
        }
        return ssBuilder;
    }

    public static List<Tile> filterKnownTiles(List<Tile> tiles) {
        List<Tile> knownTiles = new ArrayList<>();

        for (Tile tile : tiles) {
            // Tiles keep their order; any type not in the known-type set is dropped.
            if (TileType.INSTANCE.getALL_TYPES().contains(tile.getType())) {
                knownTiles.add(tile);
            }
        }

        return knownTiles;
    }

    public static void openMailApp(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // A bare "mailto:" with no address opens a mail app. With no handler, startActivity
            // throws ActivityNotFoundException, and that is caught to show the toast.
            intent.setData(Uri.parse("mailto:"));
            context.startActivity(intent);
        } catch (Exception exception) {
            Toast.makeText(context, "No App Found", Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isOlderThanTwoYears(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return TimeUnit.MILLISECONDS.toDays(parseTimeMillis(dateString, format) - System.currentTimeMillis()) >= 730;
    }

    public static long parseTimeMillis(String timeString, SimpleDateFormat format) {
        try {
            // On failure this returns 0L, which callers cannot tell apart from the epoch itself.
            Date date = format.parse(timeString);

            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public static long parseFileSizeBytes(String size) {
        // The last two characters are treated as the unit. Example: "15 MB" gives 15, then 15 ×
        // 1,048,576 = 15,728,640. "500 B" gives 500 and matches no unit, so it stays as bytes; a
        // decimal such as "1.5 MB" throws NumberFormatException.
        long fileSizeNumber = Long.parseLong(size.substring(0, size.length() - 2).trim());

        if (size.toLowerCase(Locale.ROOT).contains("kb")) {
            return fileSizeNumber * 1024L;
        } else if (size.toLowerCase(Locale.ROOT).contains("mb")) {
            return (long) (fileSizeNumber * Math.pow(1024, 2));
        } else if (size.toLowerCase(Locale.ROOT).contains("gb")) {
            return (long) (fileSizeNumber * Math.pow(1024, 3));
        }

        return fileSizeNumber;
    }

    public static int countChar(String str, char ch) {
        int count = 0;

        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == ch)
                count++;
        }

        return count;
    }

    public static String collapseWhitespace(String string) {
        // Every run of whitespace, including tabs and newlines, becomes one space; spaces at the
        // ends are kept, not removed.
        return string.replaceAll("\\s+", " ");
    }

    public static String trimLeading(String string) {
        for (int i = 0; i < string.length(); i++) {
            if (!Character.isWhitespace(string.charAt(i))) {
                // trim() here also removes trailing whitespace. A string made only of whitespace
                // gives "".
                return string.substring(i).trim();
            }
        }
        return "";
    }

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public static String getLetterLabel(int number) {
        String lower = LETTERS.toLowerCase(Locale.ROOT);
        // 1 gives "a." and 26 gives "z."; a number outside 1 to 26 throws
        // StringIndexOutOfBoundsException.
        char letter = lower.charAt(number - 1);
        return letter + ".";
    }

    public static SpinnerAdapter createSpinnerAdapter(Context context, List<String> options, int textResource, int dropDownResource) {
        // textResource lays out the closed spinner and dropDownResource the rows of the open list;
        // the adapter works on the options list it was given.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, textResource, options);
        adapter.setDropDownViewResource(dropDownResource);
        return adapter;
    }

    /**
     * A one-shot read: the saved notification is returned and its key is cleared, so a second call
     * gets the default model.
     */
    public static PurchaseNotificationModel popPurchaseNotification(Context context) {
        Type purchaseNotificationModelType = new TypeToken<PurchaseNotificationModel>() {
        }.getType();

        // The cleared value is "", for which Gson returns null; that leads to the default model
        // with PurchaseType.None below.
        PurchaseNotificationModel purchaseNotificationModel = (PurchaseNotificationModel) new Gson().fromJson(AppUtils.getAppPreferences(context).getString("PURCHASE_NOTIFICATION_MODEL", ""), purchaseNotificationModelType);

        if (purchaseNotificationModel == null) {
            purchaseNotificationModel = new PurchaseNotificationModel("", "", "", "", PurchaseType.None);
        }

        AppUtils.getAppPreferences(context).edit().putString("PURCHASE_NOTIFICATION_MODEL", "").apply();

        return purchaseNotificationModel;
    }

    public static void saveAndNotifyPurchase(Context context, PurchaseNotificationModel purchaseNotificationModel) {
        // The model is saved as JSON first, so that popPurchaseNotification can pick it up later,
        // and then a notification is posted with its title, id, image and type.
        AppUtils.getAppPreferences(context).edit().putString("PURCHASE_NOTIFICATION_MODEL", new Gson().toJson(purchaseNotificationModel)).apply();

        NotificationHelper notificationHelperHigh;
        notificationHelperHigh = new NotificationHelper(context);
        notificationHelperHigh.addNotification(new MarketingNotification(purchaseNotificationModel.getTitle(), purchaseNotificationModel.getId(), purchaseNotificationModel.getImage(), purchaseNotificationModel.getType(), notificationHelperHigh.getTimestamp(0L), 0, false));
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isStackSelected() {
        SharedPreferences applicationPreferences = AppUtils.getAppPreferences(Appx.context);

        String selectedStack = applicationPreferences.getString("SELECTED_STACK", "");

        // Any non-empty saved stack counts as selected; buildTabOrdering uses this to hide doubt
        // tabs.
        return !isNullOrEmpty(selectedStack);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static InputFilter[] getChatInputFilters() {
        String chatLimit = "100";

        // The limit stays at 100 characters until the remote configuration is updated and gives a
        // non-empty limit; a limit that is not a number makes parseInt throw.
        if (RemoteConfig.isConfigurationUpdated() && !isNullOrEmpty(RemoteConfig.getConfiguration().getCourse().getCHAT_CHARACTER_LIMIT())) {
            chatLimit = RemoteConfig.getConfiguration().getCourse().getCHAT_CHARACTER_LIMIT();
        }

        return new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(chatLimit))};
    }

    public static int getVideoGridSpan() {
        boolean fitWidth = false;

        if (RemoteConfig.isConfigurationUpdated()) {
            // Intrinsics.areEqual is null-safe, so a missing flag simply counts as off.
            fitWidth = Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getCourse().getFIT_WIDTH_IN_VIDEOS());
        }

        // The grid has 3 columns when the remote fit-width flag is "1", and 2 otherwise.
        return fitWidth ? 3 : 2;
    }

    public static String getMonthName(String dateString) {
        @SuppressLint("SimpleDateFormat")
        DateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date dateFormat = format.parse(dateString);
            long timeMilli = dateFormat.getTime();
            // The full month name in the default locale, such as "December" in English; a string
            // that cannot be parsed gives "".
            SimpleDateFormat monthForm = new SimpleDateFormat("MMMM");
            Date monthDate = new Date(timeMilli);
            return monthForm.format(monthDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String formatDateShort(String tdate) {
        try {
            if (tdate.isEmpty()) {
                return "";
            }

            int len = tdate.length();
            String shortDate;

            // Longer input such as "2023-12-25 10:00:00" becomes "12/25/2023", and the result is
            // "25 Dec 2023" in English. If getMonthName returns "", substring(0, 3) throws, the
            // exception is caught, and the result is "".
            if (len > 10) {
                shortDate = tdate.substring(5, 7) + "/" + tdate.substring(8, 10) + "/" + tdate.substring(0, 4);
                return tdate.substring(8, 10) + " " + getMonthName(shortDate).substring(0, 3) + " " + tdate.substring(0, 4);
            } else {
                // Input of ten characters or fewer takes the day from index 8 to the end, so
                // "2023-12-5" gives "5 Dec 2023".
                shortDate = tdate.substring(5, 7) + "/" + tdate.substring(8) + "/" + tdate.substring(0, 4);
                return tdate.substring(8) + " " + getMonthName(shortDate).substring(0, 3) + " " + tdate.substring(0, 4);
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static boolean containsCsvValue(String string, String value) {
        if (!isNullOrEmpty(string) && !isNullOrEmpty(value)) {
            // With commas, a value matches only a token that is exactly equal, including case, and
            // tokens are not trimmed; without commas the check ignores case. So ("a,B", "b") is
            // false but ("B", "b") is true.
            if (string.contains(",")) {
                List<String> values = new ArrayList<>();
                StringTokenizer tokenizer = new StringTokenizer(string, ",");
                while (tokenizer.hasMoreTokens()) {
                    values.add(tokenizer.nextToken());
                }
                return values.contains(value);
            } else {
                return value.equalsIgnoreCase(string);
            }
        }
        return false;
    }

    public static String joinInstallmentNos(List<CourseInstallationModel> installmentsList) {
        StringBuilder csvBuilder = new StringBuilder();
        for (CourseInstallationModel installment : installmentsList) {
            // Only installments that can be selected (getInsCanselect() == 1) are joined. The
            // trailing comma is cut off below, and no selectable installment gives "".
            if (installment.getInsCanselect() == 1) {
                csvBuilder.append(installment.getInsNo()).append(",");
            }
        }
        return csvBuilder.length() != 0 ? csvBuilder.substring(0, csvBuilder.length() - 1) : "";
    }

    public static String joinMapKeys(Map<String, String> items) {
        StringBuilder csvBuilder = new StringBuilder();
        // Keys come in the map's own iteration order. The map must not be empty: with no keys,
        // substring gets an end index of -1 and throws.
        for (String key : items.keySet()) {
            csvBuilder.append(key).append(",");
        }
        return csvBuilder.substring(0, csvBuilder.length() - 1);
    }

    public static String buildShareMessage(String courseName) {
        // Two string resources are placed around the quoted course name, followed by a download
        // line; the second resource is formatted through getAppStringWithName.
        return getAppString(R.string.course_get) + " " + "\"" + courseName + "\" " + getAppStringWithName(R.string.course_get_from) + "\n  Download the " + "Demo Classes" + " app now: https://play.google.com/store/apps/details?id=" + "com.example.app";
    }

    public static double roundDown(double number) {
        DecimalFormat df = new DecimalFormat("#.##");
        // FLOOR cuts toward negative infinity at two decimals: 12.349 becomes 12.34 and -1.234
        // becomes -1.24. The "#.##" pattern drops trailing zeros, so 12.0 formats as "12".
        df.setRoundingMode(RoundingMode.FLOOR);
        String numberStringRounded = df.format(number);
        return new Double(numberStringRounded);
    }

    public static boolean isYoutubeUrl(String url) {
        if (isNullOrEmpty(url)) {
            return false;
        }

        return url.matches("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+");
    }

    public static int indexOfNth(String string, char ch, int occurrence) {
        // An occurrence of 0 gives index 0.
        if (occurrence == 0) {
            return 0;
        }

        // When the string holds exactly occurrence - 1 copies of ch, the last index is returned,
        // as if the end of the string were the nth mark. Example: "a/b/c" with '/' and 3 gives 4,
        // while 2 gives 3 from the loop below; a larger occurrence gives -1.
        boolean isLast = countChar(string, ch) == occurrence - 1;
        if (isLast) {
            return string.length() - 1;
        }

        for (int index = 0; index < string.length(); index++)
            if (string.charAt(index) == ch && --occurrence == 0)
                return index;
        return -1;
    }

    public static boolean isTablet(Context context) {
        // The size classes are ordered small < normal < large < xlarge, so >= LARGE is true for
        // both large and xlarge screens.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String toDanceCategoryKey(String title) {
        String categoryId = "";

        // Titles must match exactly, including case; any other title gives "", and a null title
        // makes the switch throw NullPointerException.
        switch (title) {
            case "Bhojpuri Dance":
                categoryId = "BHOJPURI_DANCE";
                break;
            case "Haryanvi Dance":
                categoryId = "HARYANVI_DANCE";
                break;
            case "Rajasthani Dance":
                categoryId = "RAJASTHANI_DANCE";
                break;
            case "Punjabi Dance":
                categoryId = "PUNJABI_DANCE";
                break;
            case "Lavni Dance":
                categoryId = "LAVNI_DANCE";
                break;
            case "Unique Method":
                categoryId = "UNIQUE_METHOD";
                break;
            case "Dance For Kids":
                categoryId = "DANCE_FOR_KIDS";
                break;
        }
        return categoryId;
    }

    public static String appendTimezone(String timeStamp) {
        if (!isNullOrEmpty(timeStamp)) {
            // A fixed +05:30 offset is added; a null or empty timestamp comes back unchanged.
            return timeStamp + " " + "+05:30";
        }
        return timeStamp;
    }

    public static PurchasedTabOrderingClass buildTabOrdering(String tests, String doubts, CourseModel course) {
        // Every flag starts as false and only the setters below turn some on, so a flag whose
        // condition fails stays off.
        PurchasedTabOrderingClass tabOrderingClass = new PurchasedTabOrderingClass(false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false);
        tabOrderingClass.setVodAsFirst(false);
        tabOrderingClass.setRecordedAsFirst(true);
        tabOrderingClass.setRecordedAsFirstInFolder(false);
        tabOrderingClass.setLiveAndUpcoming(true);
        // The tests tab needs a count that is neither empty nor "0".
        tabOrderingClass.setTest(!isNullOrEmpty(tests) && !tests.equals("0"));
        tabOrderingClass.setRecordedUpcoming(false);
        // Each of the three doubt tabs needs no selected stack, doubts equal to "1", an updated
        // remote configuration and its own remote flag equal to "1".
        tabOrderingClass.setTelegram(!isStackSelected() && "1".equals(doubts) && (RemoteConfig.isConfigurationUpdated() && Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getCourse().getTELEGRAM_TAB_IN_MY_COURSE())));
        tabOrderingClass.setAllDoubts(!isStackSelected() && "1".equals(doubts) && (RemoteConfig.isConfigurationUpdated() && Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getCourse().getALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT())));
        tabOrderingClass.setMyDoubts(!isStackSelected() && "1".equals(doubts) && (RemoteConfig.isConfigurationUpdated() && Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getCourse().getDOUBTS_IN_PURCHASED_COURSE_FRAGMENT())));
        // The demo tab is the opposite case: doubts must be "0" and the remote demo flag "1".
        tabOrderingClass.setDemoAsFirst("0".equals(doubts) && (RemoteConfig.isConfigurationUpdated() && Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getCourse().getENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED())));
        tabOrderingClass.setFeed((RemoteConfig.isConfigurationUpdated() && Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getCourse().getSHOW_FEED_IN_COURSE())));
        tabOrderingClass.setOnlyUpcoming(false);
        tabOrderingClass.setLiveDoubts(false);

        boolean webTabEnabled = RemoteConfig.isConfigurationUpdated() && Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getCourse().getCOURSE_WEB_TAB());
        // The web tab needs both its remote flag and a non-empty tab URL.
        tabOrderingClass.setWeb(webTabEnabled && !isNullOrEmpty(RemoteConfig.getCourseWebTabUrl()));

        // Video doubts is set only when the course gives a non-empty flag; otherwise it keeps the
        // false value from the constructor.
        if (course != null && !isNullOrEmpty(course.getIsDoubtsAttached())) {
            tabOrderingClass.setVideoDoubts(course.getIsDoubtsAttached().equals("1"));
        }

        tabOrderingClass.setQuiz((RemoteConfig.isConfigurationUpdated() && Intrinsics.areEqual("1", RemoteConfig.getConfiguration().getCourse().getQUIZ_IN_PURCHASED_COURSE())));

        return tabOrderingClass;
    }

    public static List sortTimeSlots(List timeIntervals) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("hh:mm aa");
            // The list is sorted in place with a comparator built from a 12-hour "hh:mm aa"
            // format, and the same list object is returned. Any exception during sorting is
            // printed and swallowed.
            Collections.sort(timeIntervals, new AllCoursesFragment(format));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return timeIntervals;
    }

    public static void bindPaymentDetails(PaymentsBinding binding, PaymentDetailsModel model, String coursePlanPrice, double courseActivePrice) {
        binding.paymentImage.setVisibility(View.VISIBLE);
        binding.detailsLayout.setVisibility(View.VISIBLE);
        binding.planPriceText.setVisibility(View.VISIBLE);
        // The credits checkbox is hidden first and shown again only if the credit step below
        // offers credits.
        binding.creditsCheckBox.setVisibility(View.GONE);

        binding.planPriceText.setText(coursePlanPrice);

        CoursePricingPlansModel selectedPlanModel = new Gson().fromJson(AppUtils.getAppPreferences(binding.rootView.getContext()).getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null), CoursePricingPlansModel.class);

        String selectedPlanId = AppUtils.getAppPreferences(binding.rootView.getContext()).getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");

        double availableReferralCredits = Double.parseDouble(AppUtils.getAppPreferences(binding.rootView.getContext()).getString("AVAILABLE_REFERRAL_CREDITS", "0"));

        ConfigurationModel configurationModel = new Gson().fromJson(AppUtils.getAppPreferences(binding.rootView.getContext()).getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);

        // A plan counts only when the saved plan id is not "-1" and equals the saved plan model's
        // id; in that case its price replaces courseActivePrice. shownPrice follows the same rule.
        if (!selectedPlanId.equals("-1") && selectedPlanModel != null && selectedPlanId.equals(selectedPlanModel.getId())) {
            courseActivePrice = Double.parseDouble(selectedPlanModel.getPrice());
            binding.priceText.setText(AppUtils.formatRupeeString(selectedPlanModel.getPrice()));
        } else {
            binding.priceText.setText(AppUtils.formatRupees(courseActivePrice));
        }
        // The base price shows exactly the same text as the price chosen above.
        binding.basePriceText.setText(binding.priceText.getText());

        if (model != null) {
            if (isNullOrEmpty(model.getImage())) {
                Glide.with(binding.rootView.getContext()).load(R.drawable.sample_image_placeholder).into(binding.paymentImage);
            } else {
                binding.paymentImage.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(binding.rootView.getContext()).load(model.getImage()).into(binding.paymentImage);
            }

            // The kicker is hidden when it is empty, "0" or "0.00", or contains a minus sign.
            if (isNullOrEmpty(model.getKicker()) || (model.getKicker().equals("0")) || model.getKicker().contains("-") || (model.getKicker().equals("0.00"))) {
                binding.kickerLabel.setVisibility(View.GONE);
                binding.kickerLayout.setVisibility(View.GONE);
            } else {
                Logger.log("Kicker - %s", model.getKicker());

                // The kicker is a percentage of the active price, rounded up. Example: 18 on 999
                // gives 179.82, which rounds up to 180, so the total becomes 1179.00.
                double kickerPrice = Math.ceil(((Double.parseDouble(model.getKicker()) / 100.0) * courseActivePrice));

                binding.kickerLabel.setVisibility(View.VISIBLE);
                binding.kickerLayout.setVisibility(View.VISIBLE);
                binding.priceBreakdownLayout.setVisibility(View.VISIBLE);

                binding.kickerText.setText("+ ".concat(AppUtils.formatRupees(kickerPrice)));

                courseActivePrice = courseActivePrice + kickerPrice;

                binding.totalPriceText.setText(AppUtils.formatRupees(courseActivePrice));
            }
        } else {
            // Without a payment model the price is set to zero, which the credit step below then
            // uses.
            courseActivePrice = 0.0;
        }

        // Credits are offered only when the configuration has a refer-and-earn flag of "1" and
        // some credit is left after capping. Whenever credits are not offered,
        // CURRENT_REFERRAL_CREDITS is removed and the checkbox hidden.
        boolean enableReferEarn = configurationModel != null && !isNullOrEmpty(configurationModel.getEnableReferEarn());

        if (Objects.equals(availableReferralCredits, 0) || !enableReferEarn) {
            AppUtils.getAppPreferences(binding.rootView.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            binding.creditsCheckBox.setVisibility(View.GONE);
            availableReferralCredits = 0;
        } else if (configurationModel.getEnableReferEarn().equals("1")) {
            // Credits are capped so that at least 10 remains to pay. Example: a price of 500 with
            // 495 credits leaves 5, so the credits drop to 490; a price of 10 or less brings
            // credits to 0 or below, and they are hidden.
            if (courseActivePrice - availableReferralCredits < 10) {
                availableReferralCredits = courseActivePrice - 10;
            }

            if (availableReferralCredits <= 0) {
                AppUtils.getAppPreferences(binding.rootView.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                binding.creditsCheckBox.setVisibility(View.GONE);
            } else {
                binding.creditsCheckBox.setVisibility(View.VISIBLE);
                ((CheckBox) binding.creditsCheckBox).setText("Use Credits : ₹ ".concat(String.valueOf(availableReferralCredits)));
            }
        } else {
            AppUtils.getAppPreferences(binding.rootView.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            binding.creditsCheckBox.setVisibility(View.GONE);
            availableReferralCredits = 0;
        }

        ((CheckBox) binding.creditsCheckBox).setOnCheckedChangeListener(new PaymentCreditListener(binding, availableReferralCredits, courseActivePrice, model));
    }

    public static String toTitleCase(String string) {
        // Underscores become spaces. The first non-whitespace character after whitespace is
        // title-cased and every other letter is lowered, so "HELLO_big world" becomes "Hello Big
        // World"; leading whitespace is kept.
        StringBuilder builder = new StringBuilder(string.replace("_", " "));
        int length = builder.length();
        boolean capitalizeNext = true;
        for (int i = 0; i < length; i++) {
            char ch = builder.charAt(i);
            if (capitalizeNext) {
                if (!Character.isWhitespace(ch)) {
                    builder.setCharAt(i, Character.toTitleCase(ch));
                    capitalizeNext = false;
                }
            } else if (Character.isWhitespace(ch)) {
                capitalizeNext = true;
            } else {
                builder.setCharAt(i, Character.toLowerCase(ch));
            }
        }
        return builder.toString();
    }

    public static String getPriceWithExtras(CourseModel course, Map<String, String> extras) {
        int extrasTotal = 0;
        // Each extra value and the course price must be whole-number strings. Example: "999" with
        // extras "199" and "99" gives "1297", and an empty map gives the course price alone.
        for (String value : extras.values()) {
            extrasTotal += Integer.parseInt(value);
        }
        return String.valueOf(Integer.parseInt(course.getPrice()) + extrasTotal);
    }

    public static String formatRsPrice(String price) {
        return "Rs. " + price + "/-";
    }

    public static MediaSource buildMediaSource(Context context, Uri uri) {
        // A progressive source plays a single file such as an MP4, not adaptive streaming. The
        // factory passes a fixed user-agent string and no transfer listener.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, "Demo Classes", null);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(uri));
    }

    public static String capitalizeWords(String text) {
        // Splitting on single whitespace characters leaves empty pieces for runs of spaces, which
        // are filtered out before rejoining with one space. So "  hELLO   wORLD " becomes "Hello
        // World", and a blank string gives "".
        return Stream.of(text.trim().split("\\s"))
                .filter(word -> word.length() > 0)
                .map(word -> word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase())
                .collect(Collectors.joining(" "));
    }

    // True when the last visible item is the third from the end of the list
    public static boolean isNearEnd(RecyclerView recyclerView) {
        // The adapter must already be set, or this line throws.
        int itemCount = recyclerView.getAdapter().getItemCount();
        boolean nearEnd = false;
        if (itemCount != 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Objects.requireNonNull(layoutManager);
            // The layout manager must be a LinearLayoutManager or a subclass of it, or the cast
            // throws. Only one exact position counts as near the end.
            int lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (lastVisiblePosition != -1 && lastVisiblePosition == recyclerView.getAdapter().getItemCount() - 3) {
                nearEnd = true;
            }
        }
        return nearEnd;
    }

    public static File createTempImageFile(Context context) {
        try {
            // createTempFile adds random characters after the millisecond prefix, so names are
            // unique. An IOException is rethrown unchecked with its original type.
            return File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", context.getCacheDir());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Android's Base64.DEFAULT flag breaks the output into lines, so the result holds
        // newlines.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }

    // Turns "yyyy-MM-dd" into a label like "1st Jan 2023"
    public static String formatDateWithOrdinal(String dateString) {
        String formattedDate = "";
        try {
            // Trace for "2023-01-05": the middle format gives "Thu, Jan 5, '23". The day comes
            // from the second part after index 4, the month from index 1 up to its last space, and
            // the year from the third part after its apostrophe, giving "5th Jan 2023".
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateString);
            formattedDate = new SimpleDateFormat("EEE, MMM d, ''yy").format(date);
        } catch (ParseException ignored) {
        }
        String[] parts = formattedDate.split(",");
        String day = trimLeading(parts[1].substring(4));
        String month = trimLeading(parts[1].substring(1, parts[1].lastIndexOf(' ')));
        String year = trimLeading(parts[2].substring(2));
        StringBuilder builder = new StringBuilder();
        int dayNumber = Integer.parseInt(day);
        int lastDigit = dayNumber % 10;
        int lastTwoDigits = dayNumber % 100;
        // 11, 12 and 13 take "th"; other numbers ending in 1, 2 or 3 take "st", "nd" or "rd", so
        // 21 gives "21st" and 22 gives "22nd".
        String dayWithSuffix = lastDigit == 1 && lastTwoDigits != 11 ? dayNumber + "st"
                : lastDigit == 2 && lastTwoDigits != 12 ? dayNumber + "nd"
                : lastDigit == 3 && lastTwoDigits != 13 ? dayNumber + "rd" : dayNumber + "th";
        // The century is written as "20" in front of the two-digit year.
        builder.append(dayWithSuffix).append(" ").append(month).append(" 20");
        return builder.append(year).toString();
    }

    public static String getAndroidId(Context context) {
        // From Android 8 this value differs by app signing key and by user, so it is not the same
        // across apps.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void openUrl(Context context, String url) {
        // Nothing is caught here: if no app handles the URL, ActivityNotFoundException reaches the
        // caller.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static String getDiscountPercent(String originalPrice, String discountedPrice) {
        float original = Float.parseFloat(originalPrice);
        float difference = original - Float.parseFloat(discountedPrice);
        if (original > 0.0F) {
            // The discount is (original - discounted) / original × 100, rounded half-up to two
            // places. Example: 999 and 499 give 50.05005, shown as "50.05% off " with a trailing
            // space. An original of 0 or below gives "".
            String percent = Float.toString(difference / original * 100.0F);
            return new BigDecimal(percent).setScale(2, BigDecimal.ROUND_HALF_UP) + "% off ";
        }
        return "";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast to T is erased, and T is inferred as RuntimeException at the call
        // site, so no throws clause is needed. The RuntimeException return type lets callers write
        // "throw sneakyThrow(t)", but the method never actually returns.
        throw (T) throwable;
    }

    /** A new image file for the camera to write, as createTempImageFile. */
    public static File createImageFile(Context context) throws java.io.IOException {
        return createTempImageFile(context);
    }

    /** The course price with the chosen extras (upsell items), as getPriceWithExtras. */
    public static String computeTotalPrice(CourseModel course, Map<String, String> extras) {
        return getPriceWithExtras(course, extras);
    }

    /** The price a payment sheet shows for the price given: the kept plan's where it is the plan kept, as bindPaymentDetails reads them. */
    public static String shownPrice(Context context, String price) {
        String planId = getAppPreferences(context).getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        CoursePricingPlansModel plan = new Gson().fromJson(getAppPreferences(context).getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null), CoursePricingPlansModel.class);
        // "-1" means no plan has been saved, and in that case the given price comes back
        // unchanged.
        return !planId.equals("-1") && plan != null && planId.equals(plan.getId()) ? plan.getPrice() : price;
    }

    /** Lets the user pick an app to share the text with. */
    public static void shareText(Activity activity, String text) {
        com.tornevo.core.utils.AppUtil.share(activity, text);
    }

    /**
     * Shows a course's up-sell sheet in the dialog: the up-sells, which the activity checks into
     * selected, the course price as the total, and proceed on its button. Returns the sheet's views.
     */
    public static <A extends Activity & CourseUpSellAdapter.OnUpSellActionListener> CourseUpsellDialogBinding showUpSellSheet(
            A activity, android.app.Dialog dialog, CourseModel course, Map<String, String> selected, View.OnClickListener proceed) {
        CourseUpsellDialogBinding binding = CourseUpsellDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRelativeRoot());
        // The adapter is given the same selected map, so checks made in the sheet land in the
        // caller's map.
        CourseUpSellAdapter adapter = new CourseUpSellAdapter(activity, course, selected);
        ((RecyclerView) binding.upSellRecycler).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) binding.upSellRecycler).setAdapter(adapter);
        adapter.differ.submitList(course.getUpSellModelList());
        ((TextView) binding.finalPrice).setText("Total Price : ₹ " + course.getPrice());
        ((View) binding.proceed).setOnClickListener(proceed);
        // The dialog is shown only after its content and list are in place.
        dialog.show();
        return binding;
    }
}
