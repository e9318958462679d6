package com.tornevo.core;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewOTPSignUpActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OpeningActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The start: starts the server stand-in (stubs/stubserver) on this machine and points the app at it,
 * then launches the launcher (SplashActivity's screenshot check, then MainActivity's route) under
 * Robolectric as a fresh install would and saves the sign-in route it opens (signin.png, the onboarding
 * pages); then signs up through the OTP screens with the code the
 * stand-in would have texted and saves the home screen (main.png). Each PNG has its view tree as text
 * beside it, under target/screens/. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Start {
    /** The server stand-in runs before the app starts, so the start's configuration refresh reaches it. */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void start() throws IOException {
        // A fresh install has no session, so launch lands on the onboarding pages.
        Activity onBoarding = Screens.launch();
        save(onBoarding, "signin");
        Activity opening = Screens.open(Screens.tapOpens(onBoarding, "Skip", OpeningActivity.class));
        OTPSignInActivity signIn = Screens.open(Screens.tapOpens(opening, "Sign up", OTPSignInActivity.class));
        // The number is set on the field directly, not typed through key events.
        signIn.binding.phoneInput.setText("9876543210");
        OTPAuthenticationActivity verify = Screens.open(Screens.tapOpens(signIn, "Get OTP", OTPAuthenticationActivity.class));
        verify.binding.otpView.setOTP(TestServer.get().sentCode("9876543210"));
        NewOTPSignUpActivity profile = Screens.open(Screens.tapOpens(verify, "Verify", NewOTPSignUpActivity.class));
        profile.binding.nameInput.setText("Asha Verma");
        profile.binding.stateSpinner.setSelection(1);
        Activity home = Screens.open(Screens.tapOpens(profile, "Submit", MainActivity.class));
        save(home, "main");
    }

    /** Writes the activity's window as a PNG and its view tree as text. */
    public static void save(Activity activity, String name) throws IOException {
        // The screens.dir system property overrides the output folder; the default is
        // target/screens.
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        // mkdirs's result is ignored; a failure shows up when the file is opened.
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        // Sized to the laid-out decor view; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing real pixels needs the native graphics mode set on the class.
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder tree = new StringBuilder();
        dump(root, "", tree);
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".txt"))) {
            // UTF-8 keeps view texts in any script intact.
            out.write(tree.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void dump(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        // Ids are written by resource name; an id made in code has no entry, so its number is
        // written instead.
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                out.append(" #").append(view.getId());
            }
        }
        if (view.getVisibility() != View.VISIBLE) {
            // Hidden views are dumped too, and marked, so the text shows what the PNG can't.
            out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        // Empty texts are left out to keep the dump short.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Two more spaces per level show the nesting.
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
