/*
 * Shows one product's details with editable price, weight and description fields, a barcode list
 * and a package list, and forwards user actions to the presenter as Rx streams. Menu clicks,
 * dialog answers, the add button and add-barcode panel callbacks feed PublishSubjects whose hidden
 * observables the presenter subscribes to. The presenter writes ProductDetailState and render
 * redraws from it, consuming one-shot flags by setting them back to false. Barcodes come from the
 * state's working copy, while the other product fields come from the loaded product.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import com.squareup.picasso.Picasso;

import dagger.Lazy;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.error.ErrorMessageException;
import app.error.UnknownValueException;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.eldevex.eldevex_inventory.EldeVexInventoryApplication;
import com.eldevex.eldevex_inventory.R;
import com.eldevex.eldevex_inventory.ui.common.base.BaseActivity;
import com.eldevex.eldevex_inventory.ui.common.base.BaseMvpView;
import com.eldevex.eldevex_inventory.ui.common.base.Dismissible;
import com.eldevex.eldevex_inventory.ui.common.recycler.NoIndexOutOfBoundsExceptionLinearLayoutManager;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import javax.inject.Inject;

import model.MeasureType;
import model.Product;

import mvp.BasePresenter;

import text.StringUtils;

import util.AmountFormatter;
import com.jakewharton.rxbinding2.view.RxView;
import com.squareup.picasso.Callback;

public class ProductDetailView extends
		BaseMvpView<ProductDetailView, ProductDetailState> implements Dismissible,
		AddBarcodeView.AddBarcodeListener {

	private final BaseActivity     activity;
	private final ProductDetailHost host;

	@BindView(R.id.toolbar)
	Toolbar              toolbar;
	@BindView(R.id.name)
	TextView             nameTextView;
	@BindView(R.id.category)
	TextView             categoryTextView;
	@BindView(R.id.image)
	ImageView            imageView;
	@BindView(R.id.measureType)
	TextView measureTypeTextView;
	@BindView(R.id.tax)
	TextView             taxTextView;
	@BindView(R.id.packages)
	RecyclerView         packagesRecyclerView;
	@BindView(R.id.barcodes)
	RecyclerView         barcodesRecyclerView;
	@BindView(R.id.description)
	EditText             descriptionEditText;
	@BindView(R.id.descriptionLayout)
	TextInputLayout             descriptionLayout;
	@BindView(R.id.price)
	EditText             priceEditText;
	@BindView(R.id.priceLayout)
	TextInputLayout             priceLayout;
	@BindView(R.id.weight)
	EditText             weightEditText;
	@BindView(R.id.weightLayout)
	TextInputLayout             weightLayout;
	@BindView(R.id.parentLayout)
	ViewGroup            parentLayout;
	@BindView(R.id.addBarcodeFab)
	FloatingActionButton addBarcodeFab;

	@Inject
	Picasso                            imageLoader;

	@Inject
	Lazy<ProductDetailPresenter>
			presenterProvider;

	/**
	 * The adapters and the add-barcode panel are created once in the constructor and kept for the
	 * life of this view.
	 */
	private final BarcodeAdapter        barcodesAdapter;
	private final PackageAdapter        packagesAdapter;
	private final AddBarcodeView        addBarcodeView;
	/**
	 * A PublishSubject delivers only to current subscribers, so events sent before the presenter
	 * subscribes are lost; hide hands them out as plain Observables.
	 */
	private final PublishSubject<Integer>
			bindProductSubject              =
			PublishSubject.create();
	private final PublishSubject<Object>           saveSubject           = PublishSubject.create();
	private final PublishSubject<Object>           finalSaveSubject      = PublishSubject.create();
	private final PublishSubject<String>
			addBarcodeSubject               =
			PublishSubject.create();
	private final PublishSubject<Object>           addBarcodeDismissSubject =
			PublishSubject.create();

	public ProductDetailView(BaseActivity activity, ProductDetailHost host) {
		super( activity );
		this.activity = activity;
		this.host = host;
		// The layout has to be inflated and bound before any @BindView field is used below.
		inflate( activity, R.layout.view_product_detail, this );
		ButterKnife.bind( this );
		this.toolbar.setNavigationOnClickListener( this::onNavigationClicked );
		this.barcodesRecyclerView.setLayoutManager(
				new NoIndexOutOfBoundsExceptionLinearLayoutManager( getContext() ) );
		( (LinearLayoutManager) this.barcodesRecyclerView.getLayoutManager() ).setReverseLayout( true );
		this.barcodesRecyclerView.setNestedScrollingEnabled( false );
		this.barcodesRecyclerView.setHasFixedSize( false );
		barcodesAdapter = new BarcodeAdapter( activity );
		this.barcodesRecyclerView.setAdapter( barcodesAdapter );
		packagesAdapter = new PackageAdapter();
		this.packagesRecyclerView.setLayoutManager(
				new NoIndexOutOfBoundsExceptionLinearLayoutManager( getContext() ) );
		this.packagesRecyclerView.setAdapter( packagesAdapter );

		toolbar.inflateMenu( R.menu.products_details_menu );
		toolbar.setSaveEnabled( true );
		toolbar.setOnMenuItemClickListener( this::onMenuItemClicked );

		// The panel is registered as a child view here but is attached to the layout only when
		// render sees searchRequested.
		addBarcodeView = new AddBarcodeView( activity, this );
		registerChildView( addBarcodeView );
	}

	private void onNavigationClicked(View v) {
		dismiss();
	}

	private boolean onMenuItemClicked(MenuItem menuItem) {
		// Only the done item is expected and any other id throws UnknownValueException; done
		// starts the save flow, which first asks for confirmation.
		switch ( menuItem.getItemId() ) {
			case R.id.done:
				this.saveSubject.onNext( new Object() );
				return true;
			default:
				throw new UnknownValueException( menuItem );
		}
	}

	private void onConfirmDialog(DialogInterface dialog, int which) {
		// The positive button is the only source of final-save events.
		finalSaveSubject.onNext( new Object() );
	}

	private static void onCancelDialog(DialogInterface dialog, int which) {
		// Nothing to do, the dialog closes itself.
	}

	private void loadImage(String url) {
		// When StringUtils.isEmpty holds, the old image is cleared and hidden; otherwise Picasso
		// loads the URL and the callback sets visibility, VISIBLE on success and GONE on error.
		if ( StringUtils.isEmpty( url ) ) {
			imageView.setImageDrawable( null );
			imageView.setVisibility( GONE );
		} else {
			imageLoader.load( url ).into( imageView, new Callback() {
				@Override
				public void onError(Exception e) {
					imageView.setVisibility( GONE );
				}

				@Override
				public void onSuccess() {
					imageView.setVisibility( VISIBLE );
				}
			} );
		}
	}

	private String getMeasureTypeText(MeasureType measureType) {
		int messageId;
		// PACKAGE maps to item_packages rather than a measure_type_ string; an unlisted constant
		// throws UnknownValueException, and a null measure type fails in the switch itself with
		// NullPointerException.
		switch ( measureType ) {
			case ITEM:
				messageId = R.string.measure_type_item;
				break;
			case PACKAGE:
				messageId = R.string.item_packages;
				break;
			case KILOGRAM:
				messageId = R.string.measure_type_kilogram;
				break;
			case LITER:
				messageId = R.string.measure_type_liter;
				break;
			default:
				throw new UnknownValueException( measureType );
		}
		return getString( messageId );
	}

	@Override
	protected BasePresenter<ProductDetailView, ProductDetailState> getPresenter() {
		// Lazy creates the presenter on the first get and returns that same instance afterwards.
		return presenterProvider.get();
	}

	@Override
	protected void injectDependencies() {
		EldeVexInventoryApplication.get( activity ).getComponent().inject( this );
	}

	@Override
	protected void setProgressVisible(boolean visible) {
		// Progress is not shown in this view.
	}

	@Override
	protected ProductDetailView getView() {
		return this;
	}

	Observable<Integer> getOnBindProductObservable() {
		return this.bindProductSubject.hide();
	}

	/**
	 * Emits the id to the presenter, which loads that product; if the presenter has not subscribed
	 * yet, the id is dropped.
	 */
	public ProductDetailView bindProduct(int productId) {
		bindProductSubject.onNext( productId );
		return this;
	}

	Observable<Object> getOnSaveObservable() {
		return saveSubject.hide();
	}

	Observable<Object>
	getOnFinalSaveObservable() {
		return finalSaveSubject.hide();
	}

	Observable<String>
	getOnAddBarcodeObservable() {
		return addBarcodeSubject.hide();
	}

	Observable<Object>
	getOnAddBarcodeViewDismiss() {
		return this.addBarcodeDismissSubject.hide();
	}

	Observable<String>
	getOnDeleteBarcodeObservable() {
		// Delete events come straight from the rows of the barcode adapter.
		return this.barcodesAdapter.getOnDeleteBarcodeObservable();
	}

	String getNewDescriptionText() {
		return this.descriptionEditText.getText().toString();
	}

	String getNewPriceText() {
		return this.priceEditText.getText().toString();
	}

	String getNewWeightText
			() {
		return this.weightEditText.getText().toString();
	}

	Observable<Object>
	getOnAddBarcodeClickObservable() {
		// RxView.clicks attaches its listener when subscribed, so the presenter's subscription is
		// what makes the button report clicks.
		return RxView.clicks( this.addBarcodeFab );
	}

	public void showConfirmationDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder( activity );
		builder.setTitle( R.string.save_confirmation_title ).setMessage( R.string.save_confirmation_msg );
		builder.setPositiveButton( R.string.action_confirm, this::onConfirmDialog );
		builder.setNegativeButton( R.string.action_cancel, ProductDetailView::onCancelDialog );
		builder.show();
	}

	@Override
	public void render(ProductDetailState state) {
		activity.showTitle( state.title );
		final Throwable error = state.error;
		// An error is shown once and closes this view: ErrorMessageException goes to
		// handleErrorMessage and anything else to activity.showError, then the field is cleared so
		// later renders skip it.
		if ( error != null ) {
			if ( error instanceof ErrorMessageException ) {
				handleErrorMessage();
			} else {
				activity.showError( error );
			}
			dismiss();
			state.error = null;
		}
		// Each flag below is a one-shot request that produces one message and is reset, so a later
		// render does not repeat it.
		if (state.scanRequested) {
			this.barcodesRecyclerView.invalidate();
			activity.showMessage(this.getString(R.string.scan_barcode));
			state.scanRequested = false;
		}
		if ( state.errorVisible ) {
			activity.showMessage( getString( R.string.error ) );
			state.errorVisible = false;
		}
		if ( state.progressVisible ) {
			activity.showMessage( getString( R.string.progress_bar ) );
			state.progressVisible = false;
		}
		Product product = state.product;
		// The presenter sets this together with product after a load, so the edit fields are
		// refilled only then and typing survives other renders; a null price hands AmountFormatter
		// a null amount.
		if ( state.dialogRequested ) {
			this.weightEditText.setText( AmountFormatter.format( product.getWeight() ) );
			this.priceEditText.setText( AmountFormatter
					.format( product.getPrice() == null ? null : product.getPrice().getAmount() ) );
			this.descriptionEditText.setText( product.getDescription() );
			state.dialogRequested = false;
		}
		if ( product != null ) {
			loadImage( product.getImageUrl() );
			this.toolbar.setTitle( product.getName() );
			this.nameTextView.setText( product.getName() );
			this.taxTextView.setText( product.getTax() == null ? null : product.getTax().getName() );
			this.measureTypeTextView.setText( getMeasureTypeText( product.getMeasureType() ) );
			this.categoryTextView.setText(
					product.getCategory() != null ? product.getCategory().getName() : null );
			// Barcodes come from selectedProduct, the copy that barcode adds and deletes update,
			// while packages come from the loaded product.
			this.barcodesAdapter.setBarcodes( state.selectedProduct.getBarcodes() );
			this.packagesAdapter.setPackages( product.getPackages() );
			this.barcodesRecyclerView.requestLayout();
		}
		// The add-barcode panel is shown as the last child of the parent layout.
		View pt = this.parentLayout.getChildAt( parentLayout.getChildCount() - 1 );
		// Example: with three children and the panel third, pt is the panel, so a true flag adds
		// nothing and a false flag removes index 2; without the panel, a true flag appends it as
		// the new last child. In an empty layout getChildAt(-1) returns null, so the panel is
		// added.
		if ( state.searchRequested ) {
			if ( pt != this.addBarcodeView ) {
				this.parentLayout.addView( this.addBarcodeView );
			}
			this.addBarcodeFab.setVisibility( GONE );
		} else {
			if ( pt == this.addBarcodeView ) {
				this.parentLayout
						.removeViewAt( this.parentLayout.getChildCount() - 1 );
			}
			this.addBarcodeFab.setVisibility( VISIBLE );
		}
	}

	@Override
	public void onBarcodeSubmitted(String barcode) {
		// Panel callbacks become presenter events: a submitted barcode starts the add request, and
		// closing the panel clears searchRequested.
		this.addBarcodeSubject.onNext( barcode );
	}

	@Override
	public void onClose() {
		this.addBarcodeDismissSubject.onNext( new Object() );
	}

	public interface ProductDetailHost {

	}
}
