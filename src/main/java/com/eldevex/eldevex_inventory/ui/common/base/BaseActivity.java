/*
 * Activity that hosts the app's BaseView screens inside its own layout. Views are created by
 * reflection, cached by tag in viewsByTag and reused on later shows. A BaseScreen view replaces
 * the child of the screen container, while Dismissible views are stacked in the dialog container
 * through a ViewStack. Lifecycle callbacks, back presses and the options menu are forwarded to the
 * cached or current views. onStop saves the current screen and dialog stack to a ScreenStateStore,
 * onCreate reads it back to rebuild them, and onFallback runs when nothing can be restored.
 */
package com.eldevex.eldevex_inventory.ui.common.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.eldevex.eldevex_inventory.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity
{

    public ViewGroup contentRoot;
    /**
     * One view per tag. Entries stay after their views leave the containers, so a later show with
     * the same tag reuses the instance and its presenter.
     */
    private final Map<String, BaseView> viewsByTag = new HashMap<>();
    private ViewGroup dialogContainer;
    private ViewGroup fragmentContainer;
    private ViewGroup loadingOverlay;
    private TextView loadingText;
    private ScreenStateStore stateStore;
    private ViewStack viewStack;

    public BaseActivity()
    {
    }

    /**
     * Returns the cached view for the tag of the last child of the screen container, or null when
     * that container is empty.
     */
    private BaseView getCurrentView()
    {
        int i = fragmentContainer.getChildCount();
        if (i == 0)
        {
            return null;
        }
        Map<String, BaseView> map = viewsByTag;
        ViewGroup viewgroup = fragmentContainer;
        int j = i + -1;
        BaseView baseview = (BaseView)viewgroup.getChildAt(j);
        String s = baseview.tag;
        return map.get(s);
    }

    private <T> Class<T> classOf(T obj)
    {
        if (obj == null)
        {
            return null;
        }
        return (Class<T>)obj.getClass();
    }

    /**
     * Takes the first declared constructor, so each view class must declare exactly one, taking
     * the activity and then its contract.
     */
    private <V extends BaseView> V createView(Class<V> class1)
    {
        Constructor<?> aconstructor[] = class1.getDeclaredConstructors();
        try
        {
            // Dismissible views opened over a screen get that screen as their contract, all others the activity
            Object contract = Dismissible.class.isAssignableFrom(class1) && fragmentContainer.getChildCount() > 0 && !RootView.class.isAssignableFrom(class1) ? getCurrentView() : this;
            return (V)aconstructor[0].newInstance(this, contract);
        }
        catch (IllegalAccessException | InvocationTargetException | InstantiationException exception)
        {
            exception.printStackTrace();
            throw new RuntimeException((new StringBuilder()).append("Make sure view constructor has 2 parameters, BaseActivity and its Contract and Contract is implemented inside Activity or parent BaseView: ").append(exception.getMessage()).toString(), exception);
        }
    }

    /**
     * flag is true when the activity is recreated from a saved bundle. If the top of the saved
     * dialog stack is a RootView, only that view is shown. Otherwise the main screen is shown and,
     * on recreation only, each saved dialog from bottom to top, so a saved [A, B] reopens A and
     * then B above it. Any exception, such as one from a missing main screen key, and a restore
     * that shows nothing both end in onFallback.
     */
    private void restoreState(boolean flag)
    {
        try
        {
            ScreenState screenstate = stateStore.load();
            if (screenstate != null)
            {
                ScreenKey screenkey = screenstate.mainScreen;
                ScreenKey obj;
                if (screenstate.fullScreenStack.size() > 0)
                {
                    List<ScreenKey> stack = screenstate.fullScreenStack;
                    obj = stack.get(stack.size() + -1);
                } else
                {
                    obj = null;
                }
                if (obj != null && RootView.class.isAssignableFrom(obj.viewClass))
                {
                    showView(obj.viewClass, obj.tag);
                } else
                {
                    showView(screenkey.viewClass, screenkey.tag);
                    if (flag)
                    {
                        for (ScreenKey key : screenstate.fullScreenStack)
                        {
                            showView(key.viewClass, key.tag);
                        }
                    }
                }
            }
            if (viewsByTag.size() == 0)
            {
                onFallback();
            }
        }
        catch (Exception exception)
        {
            onFallback();
        }
    }

    /**
     * Skips the swap when no dialog is open and the current screen has the same class. The check
     * compares classes, so a second tag of that class is not shown either. Otherwise open dialogs
     * are discarded, the screen is replaced, and the title and menu are refreshed from the new
     * view.
     */
    private void replaceContentView(BaseView baseview)
    {
        Class class1 = baseview.getClass();
        if (dialogContainer.getChildCount() == 0 && (Class)classOf(getCurrentView()) == class1)
        {
            return;
        }
        viewStack.clear();
        fragmentContainer.removeAllViewsInLayout();
        fragmentContainer.addView(baseview, 0);
        int title = baseview.getTitle();
        getSupportActionBar().setTitle(title);
        invalidateOptionsMenu();
    }

    /**
     * Ignores a show of the class already on top of the dialog stack. A RootView first empties
     * both the screen container and the dialog stack.
     */
    private void pushView(BaseView baseview)
    {
        Class class1 = baseview.getClass();
        if (dialogContainer.getChildCount() > 0 && (Class)classOf(getCurrentDialog()) == class1)
        {
            return;
        }
        if (baseview instanceof RootView)
        {
            fragmentContainer.removeAllViews();
            viewStack.clear();
        }
        viewStack.push(baseview);
    }

    /**
     * Acts only on a Dismissible view held by the stack. Keys are popped from the top until one of
     * the view's class comes off, so dialogs above it close too: with stack A, B, C, popTo(A) pops
     * C, then B, then A. Only the given view receives closeView.
     */
    void popTo(BaseView baseview)
    {
        if (!(baseview instanceof Dismissible))
        {
            return;
        }
        if (!viewStack.contains(baseview))
        {
            return;
        }
        Class class1 = baseview.getClass();
        ScreenKey screenkey;
        do
        {
            screenkey = viewStack.pop();
        } while (screenkey != null && screenkey.viewClass != class1);
        baseview.closeView();
    }

    /**
     * Same lookup as getCurrentView, on the dialog container.
     */
    BaseView getCurrentDialog()
    {
        int i = dialogContainer.getChildCount();
        if (i == 0)
        {
            return null;
        }
        Map<String, BaseView> map = viewsByTag;
        ViewGroup viewgroup = dialogContainer;
        int j = i + -1;
        BaseView baseview = (BaseView)viewgroup.getChildAt(j);
        String s = baseview.tag;
        return map.get(s);
    }

    /**
     * Uses the class name as tag, so this path yields one cached instance per class.
     */
    public final <V extends BaseView> V getView(Class<V> class1)
    {
        return showView(class1, class1.getName());
    }

    /**
     * A new tag creates the view and sets its tag before bind, because the presenter is cached
     * under that tag. Dismissible is tested before BaseScreen, so a view of both kinds is pushed
     * as a dialog. A HomeContract view is only bound, neither placed nor pushed. Every show calls
     * bind, which runs the one-time setup only on a view's first show.
     */
    public <V extends BaseView> V showViewWithTag(Class<V> class1, String s)
    {
        BaseView baseview;
        if (!viewsByTag.containsKey(s))
        {
            baseview = createView(class1);
            baseview.tag = s;
            viewsByTag.put(s, baseview);
        } else
        {
            baseview = viewsByTag.get(s);
        }
        if (baseview == null)
        {
            throw new IllegalStateException((new StringBuilder()).append(class1).append(" not registered in BaseActivity").toString());
        }
        if (baseview instanceof Dismissible)
        {
            pushView(baseview);
        } else
        if (baseview instanceof BaseScreen)
        {
            replaceContentView(baseview);
        } else
        if (!(baseview instanceof HomeContract))
        {
            throw new RuntimeException("Your BaseView must implement interface with view type");
        }
        baseview.bind();
        return (V)baseview;
    }

    /**
     * True when the view is the top of either container.
     */
    boolean isShowing(BaseView baseview)
    {
        return getCurrentView() == baseview || getCurrentDialog() == baseview;
    }

    /**
     * Presenters are released but the views stay cached, so a later bind sets them up again.
     */
    public void releaseViews()
    {
        for (BaseView baseview : viewsByTag.values())
        {
            baseview.releasePresenter();
        }
    }

    public void showLoading(boolean flag)
    {
        String s = getString(R.string.loading);
        setLoadingState(flag, s);
    }

    /**
     * Does nothing when the layout has no loading overlay. Showing sets window flag 16 and updates
     * the overlay's text; hiding clears that flag and hides the overlay.
     */
    public void setLoadingState(boolean flag, String s)
    {
        if (loadingOverlay != null)
        {
            if (flag)
            {
                getWindow().setFlags(16, 16);
                loadingOverlay.setVisibility(0);
                loadingText.setText(s);
            } else
            {
                getWindow().clearFlags(16);
                loadingOverlay.setVisibility(8);
            }
        }
    }

    protected abstract void onFallback();

    /**
     * The fallback under the name the activity overrides.
     */
    protected void resetToLogin()
    {
    }

    public abstract void showError(Throwable throwable);

    public abstract void showMessage(String s);

    /**
     * An open dialog, with its children, is the only view asked to consume back; the screen is
     * asked only when no dialog is open. An unconsumed back pops the top dialog unless it is a
     * RootView. With no dialog, or a RootView on top, the platform default runs.
     */
    @Override
    public void onBackPressed()
    {
        BaseView baseview = getCurrentDialog();
        BaseView baseview1 = getCurrentView();
        if (baseview != null)
        {
            if (baseview.consumesBack())
            {
                return;
            }
        } else
        if (baseview1 != null && baseview1.consumesBack())
        {
            return;
        }
        Class class1 = classOf(baseview);
        if (class1 != null && !RootView.class.isAssignableFrom(class1))
        {
            popTo(baseview);
        } else
        {
            super.onBackPressed();
        }
    }

    /**
     * The layout must be set before the containers are looked up, and the ViewStack needs the
     * dialog container. restoreState runs last because it shows views into these containers.
     */
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        contentRoot = (ViewGroup)findViewById(android.R.id.content);
        stateStore = new ScreenStateStore(this);
        dialogContainer = (ViewGroup)findViewById(2131296554);
        fragmentContainer = (ViewGroup)findViewById(2131296555);
        loadingOverlay = (ViewGroup)findViewById(2131296558);
        ((TextView)findViewById(R.id.version_text_view)).setText("2.15");
        Toolbar toolbar = (Toolbar)findViewById(2131296559);
        loadingText = (TextView)findViewById(2131296557);
        setSupportActionBar(toolbar);
        invalidateOptionsMenu();
        viewStack = new ViewStack(dialogContainer);
        restoreState(bundle != null);
    }

    /**
     * The current screen fills the menu; with no screen the menu is emptied.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        BaseView baseview = getCurrentView();
        if (baseview != null)
        {
            MenuInflater menuinflater = getMenuInflater();
            baseview.onCreateMenu(menu, menuinflater);
        } else
        {
            menu.clear();
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns true for every item, even when there is no screen to handle it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        BaseView baseview = getCurrentView();
        if (baseview != null)
        {
            baseview.onMenuItemSelected(menuitem);
        }
        return true;
    }

    /**
     * Reaches every cached view, including those not on screen.
     */
    @Override
    protected void onPause()
    {
        for (BaseView baseview : viewsByTag.values())
        {
            baseview.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        for (BaseView baseview : viewsByTag.values())
        {
            baseview.onResume();
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // A copy: a presenter that renders on attach may show another view.
        for (BaseView baseview : new ArrayList<>(viewsByTag.values()))
        {
            baseview.attachView();
        }
    }

    /**
     * A finishing activity drops its views' presenters from the cache, so the next start of the
     * app gets new ones; a recreated activity keeps them.
     */
    @Override
    protected void onDestroy()
    {
        if (isFinishing())
        {
            releaseViews();
        }
        super.onDestroy();
    }

    /**
     * Views detach their presenters before the state is saved. The saved state is the current
     * screen's key plus the dialog keys bottom first, in the order restoreState reads them.
     */
    @Override
    protected void onStop()
    {
        for (BaseView baseview : viewsByTag.values())
        {
            baseview.onStop();
        }
        super.onStop();
        ScreenKey screenkey = ScreenKey.fromView(getCurrentView());
        ScreenState screenstate = new ScreenState(screenkey, viewStack.snapshot());
        ScreenStateStore screenstatestore = stateStore;
        screenstatestore.save(screenstate);
    }

    /**
     * Goes through showViewWithTag, so an override of it sees every navigation.
     */
    public <V extends BaseView> V showView(Class<V> class1, String s)
    {
        return showViewWithTag(class1, s);
    }

    public <V extends BaseView> V showView(Class<V> class1)
    {
        return getView(class1);
    }

    /**
     * Empties the screen and the dialog stack. The cached views, except the HomeContract ones,
     * release their presenters and are dropped, so the next show builds and injects them anew.
     */
    public void clearViews()
    {
        Iterator<BaseView> iterator = viewsByTag.values().iterator();
        while (iterator.hasNext())
        {
            BaseView baseview = iterator.next();
            if (!(baseview instanceof HomeContract))
            {
                baseview.releasePresenter();
                iterator.remove();
            }
        }
        fragmentContainer.removeAllViews();
        viewStack.clear();
    }

    public void clearBackStack()
    {
        clearViews();
    }

    public void showProgress(boolean flag)
    {
        showLoading(flag);
    }

    public void setProgressVisible(boolean flag)
    {
        showLoading(flag);
    }

    public void setLoading(boolean flag)
    {
        showLoading(flag);
    }

    public void hideProgress(boolean flag)
    {
        showLoading(flag);
    }

    public void showProgress(boolean flag, String s)
    {
        setLoadingState(flag, s);
    }

    public void showProgressWithMessage(boolean flag, String s)
    {
        setLoadingState(flag, s);
    }

    public void showTitle(CharSequence title)
    {
        getSupportActionBar().setTitle(title);
    }
}
