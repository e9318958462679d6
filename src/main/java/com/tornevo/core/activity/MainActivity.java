package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tornevo.core.R;

/**
 * The launcher: the drawer with the main menu and the content area that hosts the home screen.
 */
public class MainActivity extends AppCompatActivity {
    public static int requestCode = 1001;

    public static int DEFAULT_INDEX;

    public static int DEFAULT_VALUE;

    public ProgressDialog progressDialog;

    public DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void openMainMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void openMainScreen() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /** Loads the home screen's data again. */
    public void reloadData() {
        recreate();
    }

    public void retry() {
        reloadData();
    }
}
