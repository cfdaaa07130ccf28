package app.inventory.di;

/**
 * AppComponent's own name for di.VenueComponent.
 */
public interface FragmentComponent extends di.VenueComponent {
}
