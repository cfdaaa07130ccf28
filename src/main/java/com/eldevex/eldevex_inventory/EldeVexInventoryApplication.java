/*
 * Application that owns the app's dependency graphs and hands them to screens. onCreate records
 * the static instance, initialises Realm and builds the application component, then reads the
 * session manager from it. The account component is created lazily from the application component.
 * The venue component is created lazily from the account component, using the organization of the
 * current session. The reset and clear methods drop the lower graphs so the next access rebuilds
 * them, and many differently named accessors just return one of these three graphs.
 */
package com.eldevex.eldevex_inventory;

import app.attr.BaseApplication;

import di.AccountComponent;
import app.inventory.di.AppComponent;
import di.ApplicationComponent;
import di.VenueComponent;

import module.AppModule;
import venue.OrganizationModule;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.contracts.SessionManager;

import account.AccountData;
import model.Organization;

public class EldeVexInventoryApplication extends BaseApplication
{
    private static final List<Integer> pendingIds;
    private static Application instance;
    private AccountComponent accountComponent;
    private ApplicationComponent appComponent;
    private SessionManager accountManager;
    private VenueComponent venueComponent;

    public EldeVexInventoryApplication()
    {
    }

    /**
     * Valid only after onCreate has set instance; before that currentApplication returns null and
     * this call throws NullPointerException.
     */
    public static EldeVexInventoryApplication getInstance()
    {
        return (EldeVexInventoryApplication)currentApplication().getApplicationContext();
    }

    /**
     * Works for any Context of this app, because it casts the application context rather than the
     * context itself.
     */
    public static EldeVexInventoryApplication from(Context context)
    {
        return (EldeVexInventoryApplication)context.getApplicationContext();
    }

    public static Application currentApplication()
    {
        return instance;
    }

    public static void showToast(String s)
    {
        // Uses the instance saved in onCreate, so it must not run before the application is
        // created.
        Toast.makeText(instance, s, 1).show();
    }

    /**
     * Throws when the organization the venue graph was built for no longer equals the session's; a
     * missing session counts as a null organization. For example, a graph built for organization A
     * fails every access once the session has switched to B, until clearVenueComponent or reset
     * drops it.
     */
    private void checkOrganizationMatch()
    {
        Organization organization = venueComponent.getOrganization();
        AccountData account = accountManager.currentSession();
        Organization accountOrganization;
        if (account != null)
        {
            accountOrganization = account.getOrganization();
        } else
        {
            accountOrganization = null;
        }
        if (!Objects.equals(organization, accountOrganization))
        {
            throw new IllegalStateException("VenueComponent organization differ from account Organization");
        }
    }

    public ApplicationComponent getAppComponent()
    {
        return appComponent;
    }

    /**
     * Builds the account graph on first access and returns that same graph until
     * resetAccountComponent replaces it.
     */
    public AccountComponent getAccountComponent()
    {
        if (accountComponent == null)
        {
            accountComponent = appComponent.createAccountComponent();
        }
        return accountComponent;
    }

    /**
     * Synchronized so that concurrent first calls build a single venue graph. Throws when there is
     * no session or the session has no organization. On every call, cached or not, it also checks
     * that the session's organization still matches.
     */
    public synchronized VenueComponent getVenueComponent()
    {
        if (venueComponent == null)
        {
            AccountData account = accountManager.currentSession();
            if (account != null && account.getOrganization() != null)
            {
                Organization organization = account.getOrganization();
                OrganizationModule organizationmodule = new OrganizationModule(organization);
                venueComponent = getAccountComponent().createVenueComponent(organizationmodule);
            } else
            {
                throw new IllegalStateException("Getting VenueComponent when there is no account/organization selected");
            }
        }
        checkOrganizationMatch();
        return venueComponent;
    }

    /**
     * Replaces the account graph but leaves any venue graph built from the old one; reset clears
     * that too.
     */
    public void resetAccountComponent()
    {
        accountComponent = appComponent.createAccountComponent();
    }

    public void clearVenueComponent()
    {
        venueComponent = null;
    }

    /**
     * Reports whether a venue graph is cached, without building one.
     */
    public boolean hasVenueComponent()
    {
        boolean flag = false;
        if (venueComponent != null)
        {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Set before the module is built, because AppModule receives this instance and the static
        // helpers read it.
        instance = this;
        Realm.init(this);
        appComponent = AppComponent.builder().appModule(new AppModule(instance)).build();
        // The session manager is read once here; every later venue-graph build and organization
        // check uses it.
        accountManager = appComponent.getSessionManager();
    }

    /**
     * This and the next three statics are other names for from.
     */
    public static EldeVexInventoryApplication get(Context context)
    {
        return from(context);
    }

    public static EldeVexInventoryApplication componentOf(Context context)
    {
        return from(context);
    }

    public static EldeVexInventoryApplication getComponent(Context context)
    {
        return from(context);
    }

    public static EldeVexInventoryApplication applicationOf(Context context)
    {
        return from(context);
    }

    /**
     * User messages are shown as a long toast.
     */
    public static void logEvent(String s)
    {
        showToast(s);
    }

    /**
     * Same as getAppComponent; the account and venue accessors below likewise only delegate, so
     * they share the lazy building and the exceptions of the methods they call.
     */
    public ApplicationComponent getInputComponent()
    {
        return appComponent;
    }

    public AccountComponent getHomeComponent()
    {
        return getAccountComponent();
    }

    public AccountComponent loginComponent()
    {
        return getAccountComponent();
    }

    public AccountComponent organizationsComponent()
    {
        return getAccountComponent();
    }

    public VenueComponent getComponent()
    {
        return getVenueComponent();
    }

    public VenueComponent component()
    {
        return getVenueComponent();
    }

    public VenueComponent getViewComponent()
    {
        return getVenueComponent();
    }

    public VenueComponent getSessionComponent()
    {
        return getVenueComponent();
    }

    public VenueComponent getFragmentComponent()
    {
        return getVenueComponent();
    }

    public VenueComponent homeComponent()
    {
        return getVenueComponent();
    }

    public boolean hasSessionComponent()
    {
        return hasVenueComponent();
    }

    /**
     * Rebuilds the account graph, whose server client holds the server address, and drops the
     * organization graph built from the old one.
     */
    public void reset()
    {
        resetAccountComponent();
        clearVenueComponent();
    }

    static 
    {
        pendingIds = new ArrayList<>();
    }
}
