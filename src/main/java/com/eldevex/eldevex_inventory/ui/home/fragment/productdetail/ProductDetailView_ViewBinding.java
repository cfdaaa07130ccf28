/*
 * Connects ProductDetailView's @BindView fields to the views of its inflated layout and releases
 * them again. The constructor looks up every field by id under source, and unbind sets each one
 * back to null and drops the target reference, so unbind may run just once per binding.
 */
package com.eldevex.eldevex_inventory.ui.home.fragment.productdetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.eldevex.eldevex_inventory.R;
import butterknife.internal.Utils;

public class ProductDetailView_ViewBinding implements Unbinder {
	private ProductDetailView target;

	public ProductDetailView_ViewBinding(ProductDetailView target, View source) {
		// target is kept so unbind can later clear the fields of the same view.
		this.target = target;

		// Each findRequiredViewAsType call needs a view with that id and type under source; a
		// missing view or a wrong type throws, and the quoted field description names the field in
		// that error. The layout therefore has to contain all sixteen ids.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
				"field 'toolbar'", Toolbar.class);
		target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name,
				"field 'nameTextView'", TextView.class);
		target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.category,
				"field 'categoryTextView'", TextView.class);
		target.imageView = Utils.findRequiredViewAsType(source, R.id.image,
				"field 'imageView'", ImageView.class);
		target.measureTypeTextView = Utils.findRequiredViewAsType(source, R.id.measureType,
				"field 'measureTypeTextView'", TextView.class);
		target.taxTextView = Utils.findRequiredViewAsType(source, R.id.tax,
				"field 'taxTextView'", TextView.class);
		target.packagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.packages,
				"field 'packagesRecyclerView'", RecyclerView.class);
		target.barcodesRecyclerView = Utils.findRequiredViewAsType(source, R.id.barcodes,
				"field 'barcodesRecyclerView'", RecyclerView.class);
		target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.description,
				"field 'descriptionEditText'", EditText.class);
		target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.descriptionLayout,
				"field 'descriptionLayout'", TextInputLayout.class);
		target.priceEditText = Utils.findRequiredViewAsType(source, R.id.price,
				"field 'priceEditText'", EditText.class);
		target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout,
				"field 'priceLayout'", TextInputLayout.class);
		target.weightEditText = Utils.findRequiredViewAsType(source, R.id.weight,
				"field 'weightEditText'", EditText.class);
		target.weightLayout = Utils.findRequiredViewAsType(source, R.id.weightLayout,
				"field 'weightLayout'", TextInputLayout.class);
		target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout,
				"field 'parentLayout'", ViewGroup.class);
		target.addBarcodeFab = Utils.findRequiredViewAsType(source, R.id.addBarcodeFab,
				"field 'addBarcodeFab'", FloatingActionButton.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Reading target into a local lets the field be cleared before the views are nulled, and a
		// second call finds null and throws IllegalStateException.
		ProductDetailView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Nulling every field releases the view references, so the ProductDetailView no longer
		// holds its layout; any later use of these fields in that view meets null.
		target.toolbar = null;
		target.nameTextView = null;
		target.categoryTextView = null;
		target.imageView = null;
		target.measureTypeTextView = null;
		target.taxTextView = null;
		target.packagesRecyclerView = null;
		target.barcodesRecyclerView = null;
		target.descriptionEditText = null;
		target.descriptionLayout = null;
		target.priceEditText = null;
		target.priceLayout = null;
		target.weightEditText = null;
		target.weightLayout = null;
		target.parentLayout = null;
		target.addBarcodeFab = null;
	}
}
