/*
 * Drives the app from launch to the inventory screens. Each helper builds on the one before it:
 * inventories logs in and opens the first organization's inventory list, drafts then opens the
 * first inventory's drafts, and counting opens one draft's product states. After each row click it
 * waits until the next screen is shown with its expected row count, so callers get an activity
 * whose screen is already loaded. The list helpers find a RecyclerView by id, count its adapter's
 * items and return a bound row's view.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment;

import static com.eldevex.eldevex_inventory.AppDriver.await;
import static com.eldevex.eldevex_inventory.AppDriver.click;
import static com.eldevex.eldevex_inventory.AppDriver.launch;
import static com.eldevex.eldevex_inventory.AppDriver.shown;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.eldevex_inventory.AppDriver;
import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.home.HomeActivity;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorydraft.InventoryDraftView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventorylist.InventoryListView;
import com.eldevex.eldevex_inventory.ui.home.fragment.inventoryproductstatelist.InventoryProductStateView;
import com.eldevex.eldevex_inventory.ui.organizations.OrganizationListView;
import com.google.android.material.navigation.NavigationView;

import server.InventoryServer;

/**
 * The way to the inventory screens from the app's start: log in as anna, choose "Central Store"
 * (inventories 1 and 2; inventory 1 has the drafts "Hall A" and "Deli counter").
 */
public final class CountingDriver {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private CountingDriver() {
    }

    /** The amount of milk (P-001) counted in the current draft. */
    public static double milk(HomeActivity activity) {
        // Reads the value from the inventory repository's current cache rather than from the
        // screen, so it reflects what was stored even before any list redraws.
        return EldeVexInventoryApplication.get(activity).getComponent().getInventoryRepository().getCurrentCache().getEntry("P-001").getPrice();
    }

    public static RecyclerView list(View screen, int id) {
        return screen.findViewById(id);
    }

    public static int rows(View screen, int id) {
        RecyclerView list = list(screen, id);
        // Returns -1 while the list is not found or has no adapter yet, so a wait comparing
        // against a positive count stays false instead of throwing.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    public static View row(View screen, int id, int position) {
        // Works only for a position that is bound on screen; findViewHolderForAdapterPosition
        // returns null for a row not laid out, which would raise a NullPointerException here, so
        // callers wait for the row count first.
        return list(screen, id).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The inventory list of Central Store. */
    public static HomeActivity inventories(InventoryServer server) {
        // The server URL is set before launch so the app talks to the given server from its first
        // request.
        AppDriver.useServer(server.getUrl());
        HomeActivity activity = launch().get();
        ((EditText) activity.findViewById(R.id.login_login_edit_text)).setText("anna");
        ((EditText) activity.findViewById(R.id.login_password_edit_text)).setText("anna123");
        // Submits the typed login and password; the organization list then has to appear before
        // anything else can be clicked.
        click(activity.findViewById(R.id.login_submit_button));
        // The null check comes first because rows would call findViewById on a null screen; &&
        // stops before that while the fragment is not shown yet.
        await(() -> shown(activity, OrganizationListView.class) != null
                && rows(shown(activity, OrganizationListView.class), R.id.recycler_view) == 2);
        // Row 0 is the organization whose inventory list is expected to hold two rows.
        click(row(shown(activity, OrganizationListView.class), R.id.recycler_view, 0));
        await(() -> shown(activity, InventoryListView.class) != null
                && rows(shown(activity, InventoryListView.class), R.id.inventory_list_recycler_view) == 2);
        return activity;
    }

    /** The drafts of inventory 1. */
    public static HomeActivity drafts(InventoryServer server) {
        HomeActivity activity = inventories(server);
        // Row 0 is inventory 1, whose draft list is expected to hold two rows.
        click(row(shown(activity, InventoryListView.class), R.id.inventory_list_recycler_view, 0));
        await(() -> shown(activity, InventoryDraftView.class) != null
                && rows(shown(activity, InventoryDraftView.class), R.id.rv_inventory_draft) == 2);
        return activity;
    }

    /** Back to the drafts through the drawer, and a draft of inventory 1 chosen again (0 = "Hall A", 1 = "Deli counter"). */
    public static void chooseAgain(HomeActivity activity, int draft) {
        NavigationView navigation = activity.findViewById(R.id.home_drawer_nav_view);
        // Fires the drawer's drafts item directly, as a tap on it would.
        navigation.getMenu().performIdentifierAction(R.id.home_drawer_inventory_draft, 0);
        await(() -> shown(activity, InventoryDraftView.class) != null
                && rows(shown(activity, InventoryDraftView.class), R.id.rv_inventory_draft) == 2);
        // Does not wait afterwards, so callers wait for the counting screen themselves.
        click(row(shown(activity, InventoryDraftView.class), R.id.rv_inventory_draft, draft));
    }

    /** The counting screen of a draft of inventory 1: 0 = "Hall A" (counted on the device), 1 = "Deli counter" (weighed). */
    public static HomeActivity counting(InventoryServer server, int draft) {
        HomeActivity activity = drafts(server);
        click(row(shown(activity, InventoryDraftView.class), R.id.rv_inventory_draft, draft));
        // Waits for more than zero rows rather than an exact count, because the two drafts hold
        // different numbers of products.
        await(() -> shown(activity, InventoryProductStateView.class) != null
                && rows(shown(activity, InventoryProductStateView.class), R.id.recyclerView) > 0);
        return activity;
    }
}
