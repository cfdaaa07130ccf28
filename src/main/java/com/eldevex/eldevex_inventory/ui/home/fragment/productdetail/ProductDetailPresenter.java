/*
 * Drives the product detail screen: it loads a product by id into the shared state, applies
 * barcode adds and deletes to a working copy, and saves edits after a confirmation dialog.
 * Handlers write fields and flags into ProductDetailState, and the view reads and clears them in
 * render. The loaded product stays as loaded while selectedProduct collects barcode edits, and
 * both go into the save request.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import app.product.ProductDetailLoader;
import app.product.TagAdder;
import app.product.TagRemover;
import app.product.TagSynchronizer;

import io.reactivex.disposables.Disposable;

import mvp.BasePresenter;
import mvp.PresenterTransformers;

import io.reactivex.ObservableSource;
import io.reactivex.Single;

import app.request.SyncRequest;

import model.Product;

class ProductDetailPresenter extends BasePresenter<ProductDetailView, ProductDetailState> {

	private final ProductDetailLoader productLoader;
	private final TagSynchronizer tagSynchronizer;
	private final TagRemover tagRemover;
	private final TagAdder     tagAdder;

	public ProductDetailPresenter(ProductDetailState state,
	                              ProductDetailLoader productLoader,
	                              TagSynchronizer tagSynchronizer,
	                              TagRemover tagRemover, TagAdder tagAdder) {
		super( state );
		this.productLoader = productLoader;
		this.tagSynchronizer = tagSynchronizer;
		this.tagRemover = tagRemover;
		this.tagAdder = tagAdder;
	}

	@Override
	protected void subscribeAll() {
		// All six view streams are subscribed together and their disposables are handed to
		// addSubscriptions.
		addSubscriptions( subscribeBindProduct(), subscribeSave(), subscribeAddBarcode(), subscribeDeleteBarcode(),
				subscribeAddBarcodeClick(), subscribeAddBarcodeDismiss() );
	}

	private Disposable subscribeBindProduct() {
		return getView().getOnBindProductObservable()
				.subscribe( this::loadProduct );
	}

	private void loadProduct(int productId) {
		productLoader.execute( new ProductDetailLoader.ProductIdRequest( productId ) ).compose(
				PresenterTransformers.withProgress( this ) )
				.doOnSuccess( this::onProductLoaded )
				.compose( PresenterTransformers.withErrorHandling( this ) ).subscribe();
	}

	private void onProductLoaded(Product product) {
		// product keeps the loaded data and selectedProduct gets a copy, so barcode edits touch
		// only the copy until saved; dialogRequested tells render to refill the price, weight and
		// description fields.
		getState().dialogRequested = true;
		getState().product = product;
		getState().selectedProduct = product.copy();
	}

	// Asks for confirmation first and saves once the user confirms.
	private Disposable subscribeSave() {
		// switchMap keeps just the final-save subscription made for the latest save click, and
		// each confirm then runs savePriceAndWeight; cancelling emits nothing, so nothing is
		// saved.
		return getView().getOnSaveObservable()
				.doOnNext( this::showSaveConfirmation )
				.switchMap( this::saveProduct )
				.subscribe( this::savePriceAndWeight );
	}

	private ObservableSource saveProduct(Object o) {
		return getView().getOnFinalSaveObservable();
	}

	private void savePriceAndWeight(Object obj) {
		String p = getView().getNewPriceText();
		String w = getView().getNewWeightText();
		String d = getView().getNewDescriptionText();
		saveProductDetails( p, w, d );
	}

	private void saveProductDetails(String price, String weight, String description) {
		// fromCallable defers building the request until subscription, so it uses product and
		// selectedProduct as they are at that moment.
		Single.fromCallable( () -> buildSaveRequest( price, weight, description ) )
				.flatMap( tagSynchronizer::execute )
				.compose( PresenterTransformers.withProgress( this ) )
				.doOnSuccess( this::onSaveComplete )
				.compose( PresenterTransformers.withErrorHandling( this ) ).subscribe();
	}

	private SyncRequest buildSaveRequest(String price, String weight, String description) {
		return SyncRequest
				.create( getState().product, getState().selectedProduct, price, weight, description );
	}

	private void onSaveComplete(Boolean success) {
		// After a sync, scanRequested makes render show the scan message, and reloading by id
		// replaces selectedProduct with a fresh copy of the new data.
		getState().scanRequested = true;
		loadProduct( getState().product.getId() );
	}

	private void showSaveConfirmation(Object o) {
		getView().showConfirmationDialog();
	}

	private Disposable subscribeAddBarcode() {
		return getView().getOnAddBarcodeObservable().subscribe( this::addBarcode );
	}

	private Disposable subscribeAddBarcodeClick() {
		return getView().getOnAddBarcodeClickObservable().subscribe( this::onAddBarcodeClicked );
	}

	private Disposable subscribeAddBarcodeDismiss() {
		return getView().getOnAddBarcodeViewDismiss().subscribe( this::onAddBarcodeViewDismissed );
	}

	private void onAddBarcodeClicked(Object o) {
		// searchRequested makes render attach the add-barcode panel and hide the button;
		// dismissing the panel clears it again.
		getState().searchRequested = true;
		updateView();
	}

	private void onAddBarcodeViewDismissed(Object o) {
		getState().searchRequested = false;
		updateView();
	}

	private Disposable subscribeDeleteBarcode() {
		return getView().getOnDeleteBarcodeObservable().subscribe( this::deleteBarcode );
	}

	private void deleteBarcode(String barcode) {
		// The remove request works on the working copy; the returned product replaces it, and
		// doFinally runs updateView whether the call succeeds or fails.
		tagRemover.execute( new TagRemover.RemoveTagRequest( getState().selectedProduct, barcode ) )
				.doFinally( () -> refreshAfterDelete( this ) )
				.doOnSuccess( this::onBarcodeDeleted )
				.compose( PresenterTransformers.withErrorHandling( this ) )
				.subscribe();
	}

	private static void refreshAfterDelete(ProductDetailPresenter m) {
		m.updateView();
	}

	private void onBarcodeDeleted(Product product) {
		getState().selectedProduct = product;
		getState().progressVisible = true;
	}

	private void addBarcode(String barcode) {
		// The panel flag is cleared before the request, so the panel closes in the updateView that
		// doFinally runs once the add ends.
		getState().searchRequested = false;
		tagAdder.execute( new TagAdder.AddTagRequest( getState().selectedProduct, barcode ) )
				.doFinally( () -> refreshAfterAdd( this ) )
				.doOnSuccess( this::onBarcodeAdded )
				.compose( PresenterTransformers.withErrorHandling( this ) ).subscribe();
	}

	private static void refreshAfterAdd(ProductDetailPresenter m) {
		m.updateView();
	}

	private void onBarcodeAdded(Product product) {
		getState().selectedProduct = product;
		getState().errorVisible = true;
	}
}
