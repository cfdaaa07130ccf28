/*
 * Hosts the app's screens and handles the navigation callbacks of the views it implements. It
 * switches views through BaseActivity and emits a signal on stateChangeSubject for subscribers of
 * stateChanges. onCreate sets up the key handler, the navigator and HomeView. Key events go to the
 * key handler first, and a tap outside a focused EditText clears its focus and hides the keyboard.
 * The drawer is locked over RootView screens and during selection mode. The inOrganizationMode
 * flag that canAccess reports is set to true on login, logout and reset.
 */
package com.eldevex.eldevex_inventory.ui.home;

import input.KeyEventHandler;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseScreen;
import com.eldevex.eldevex_inventory.ui.common.base.BaseView;
import com.eldevex.eldevex_inventory.ui.common.base.RootView;
import com.eldevex.eldevex_inventory.ui.home.fragment.activity.ActivityView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist.InventoryListView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStateView;
import com.eldevex.eldevex_inventory.ui.home.fragment.product.ProductView;
import com.eldevex.eldevex_inventory.ui.home.fragment.scale.ScalesView;
import com.eldevex.eldevex_inventory.ui.home.fragment.setting.SettingView;
import com.eldevex.eldevex_inventory.ui.login.LoginView;
import com.eldevex.eldevex_inventory.ui.organizations.OrganizationListView;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class HomeActivity extends BaseActivity
        implements LoginView.Listener, OrganizationListView.OrganizationListNavigator, InventoryListView.Listener,
        InventoryDraftView.InventoryDraftListener,
        InventoryProductStateView.Host,
        HomeView.HomeViewComponent, ScalesView.ScalesListener,
        ActivityView.ActivityViewComponent, SettingView.Listener,
        ProductView.ProductViewListener {
    /**
     * Null until onCreate shows HomeView, so each callback that uses it checks for null first.
     */
    private HomeView homeView;
    private KeyEventHandler keyHandler;
    private HomeNavigator navigator;
    /**
     * Its emissions are plain objects that only signal a change and carry no data.
     */
    private final PublishSubject<Object> stateChangeSubject = PublishSubject.create();
    private boolean inOrganizationMode = false;
    /**
     * Holds the drawer lock wanted by a non-home screen shown before HomeView exists; onCreate
     * applies it.
     */
    private boolean lockDrawerOnCreate;


    @Override
    public <V extends BaseView> V showViewWithTag(Class<V> screenClass, String tag) {
        if (homeView != null) {
            // Locks the drawer over the root views (login, organizations), whose screens have no
            // organization to show yet; otherwise unlocks it.
            homeView.setDrawerLocked(RootView.class.isAssignableFrom(screenClass));
        }
        // Shown while the activity is created: the drawer is locked once HomeView exists.
        if (homeView == null && screenClass != HomeView.class) {
            lockDrawerOnCreate = RootView.class.isAssignableFrom(screenClass);
        }
        return super.showViewWithTag(screenClass, tag);
    }

    @Override
    protected void onFallback() {
        // Every fallback ends in the full login reset.
        resetToLogin();
    }

    @Override
    protected void resetToLogin() {
        // Views are cleared first so that LoginView is left as the only screen.
        clearViews();
        showView(LoginView.class);
        setOrganizationMode(true);
        stateChangeSubject.onNext(new Object());
    }

    private void showDraftScreen() {
        showView(InventoryDraftView.class);
    }

    private void showProductStateScreen() {
        showView(InventoryProductStateView.class);
    }

    private void showInventoryListScreen() {
        showView(InventoryListView.class);
    }

    @Override
    public DeleteItemsView getDeleteItemsView() {
        // Looked up again on each call, so it returns whatever view currently has that id.
        return (DeleteItemsView) findViewById(R.id.deleteProductsView);
    }

    @Override
    public boolean canAccess() {
        return inOrganizationMode;
    }

    @Override
    public void showMessage(String message) {
        if (homeView != null) {
            // Messages go to homeView.trackEvent and are dropped while homeView is null.
            homeView.trackEvent(message);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Only the throwable's message text is shown.
        showMessage(throwable.getMessage());
    }

    public void onInventoryDraftRequested() {
        stateChangeSubject.onNext(new Object());
        showDraftScreen();
    }

    @Override
    public void onDone() {
        onInventoryDraftRequested();
    }

    /**
     * Leaving or dropping the session's organization drops its graph along with the views.
     */
    @Override
    public void clearBackStack() {
        super.clearBackStack();
        // The venue component is cleared after BaseActivity has cleared the views.
        EldeVexInventoryApplication.from(this).clearVenueComponent();
    }

    Observable<Object> stateChanges() {
        return stateChangeSubject.hide();
    }


    @Override
    public void onSelectionDone() {
        showInventoryListScreen();
        // The view switches first and the signal follows, so subscribers see the inventory list
        // already shown.
        stateChangeSubject.onNext(new Object());
    }

    @Override
    public void onReset() {
        showDraftScreen();
        stateChangeSubject.onNext(new Object());
    }

    @Override
    public void onLogout() {
        // Logout goes to LoginView, while onLoggedIn goes to the organization list; both turn
        // organization mode on.
        EldeVexInventoryApplication.from(this).clearVenueComponent();
        showView(LoginView.class);
        setOrganizationMode(true);
        stateChangeSubject.onNext(new Object());
    }

    void setOrganizationMode(boolean organizationMode) {
        inOrganizationMode = organizationMode;
    }

    @Override
    public void onSelectionModeEnter() {
        if (homeView != null) {
            homeView.setDrawerLocked(true);
        }
    }

    @Override
    public void onSelectionModeExit() {
        if (homeView != null) {
            homeView.setDrawerLocked(false);
        }
    }

    @Override
    public void onRefreshRequested() {
        stateChangeSubject.onNext(new Object());
        showProductStateScreen();
    }

    @Override
    public void onLoggedIn() {
        // Sets the same flag that setOrganizationMode(true) sets, before the organization list is
        // shown.
        inOrganizationMode = true;
        showView(OrganizationListView.class);
        stateChangeSubject.onNext(new Object());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The key handler gets each event first. If it returns true, the event is consumed and the
        // activity never sees it.
        if (keyHandler.handle(event)) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the start of a touch is checked, and every event is still passed on below.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                // Raw screen coordinates are compared with the field's on-screen rectangle. For
                // example, with a field at (0,100)-(500,160), a tap at (200,400) falls outside it,
                // so focus is cleared and the keyboard is hidden.
                if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getSystemService can return null, so the keyboard is hidden only when a
                    // manager is available.
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs right after super.onCreate and puts the window in fullscreen mode.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        keyHandler = EldeVexInventoryApplication.get(this).getInputComponent().keyEventHandler();
        // The navigator is built on the same key handler and attached here, then detached in
        // onDestroy.
        navigator = new HomeNavigator(keyHandler);
        navigator.attach(this);

        keyHandler.attach(this);
        // showView returns the HomeView instance, and the drawer lock recorded earlier is then
        // applied to it.
        homeView = showView(HomeView.class);
        homeView.setDrawerLocked(lockDrawerOnCreate);

        // An initial signal is sent once setup is complete.
        stateChangeSubject.onNext(new Object());
    }

    @Override
    protected void onDestroy() {
        // The navigator is detached before BaseActivity's own teardown runs.
        navigator.detach(this);
        super.onDestroy();
    }
}
