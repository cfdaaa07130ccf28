/*
 * Subclass of the library's ActionBarDrawerToggle that adds nothing; the constructor passes the
 * activity, drawer layout, toolbar and the two string resource ids for the open and close content
 * descriptions straight to the parent.
 */
package navigation;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The toolbar's drawer toggle (the library's ActionBarDrawerToggle).
 */
public class DrawerToggle extends ActionBarDrawerToggle {

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                        int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
