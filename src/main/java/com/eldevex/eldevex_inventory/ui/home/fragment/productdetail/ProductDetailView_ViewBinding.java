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

public class ProductDetailView_ViewBinding implements Unbinder {
	private ProductDetailView target;

	public ProductDetailView_ViewBinding(ProductDetailView target, View source) {
		this.target = target;

		target.toolbar = U.d_2.e(source, R.id.toolbar,
				"field 'toolbar'", Toolbar.class);
		target.nameTextView = U.d_2.e(source, R.id.name,
				"field 'nameTextView'", TextView.class);
		target.categoryTextView = U.d_2.e(source, R.id.category,
				"field 'categoryTextView'", TextView.class);
		target.imageView = U.d_2.e(source, R.id.image,
				"field 'imageView'", ImageView.class);
		target.measureTypeTextView = U.d_2.e(source, R.id.measureType,
				"field 'measureTypeTextView'", TextView.class);
		target.taxTextView = U.d_2.e(source, R.id.tax,
				"field 'taxTextView'", TextView.class);
		target.packagesRecyclerView = U.d_2.e(source, R.id.packages,
				"field 'packagesRecyclerView'", RecyclerView.class);
		target.barcodesRecyclerView = U.d_2.e(source, R.id.barcodes,
				"field 'barcodesRecyclerView'", RecyclerView.class);
		target.descriptionEditText = U.d_2.e(source, R.id.description,
				"field 'descriptionEditText'", EditText.class);
		target.descriptionLayout = U.d_2.e(source, R.id.descriptionLayout,
				"field 'descriptionLayout'", TextInputLayout.class);
		target.priceEditText = U.d_2.e(source, R.id.price,
				"field 'priceEditText'", EditText.class);
		target.priceLayout = U.d_2.e(source, R.id.priceLayout,
				"field 'priceLayout'", TextInputLayout.class);
		target.weightEditText = U.d_2.e(source, R.id.weight,
				"field 'weightEditText'", EditText.class);
		target.weightLayout = U.d_2.e(source, R.id.weightLayout,
				"field 'weightLayout'", TextInputLayout.class);
		target.parentLayout = U.d_2.e(source, R.id.parentLayout,
				"field 'parentLayout'", ViewGroup.class);
		target.addBarcodeFab = U.d_2.e(source, R.id.addBarcodeFab,
				"field 'addBarcodeFab'", FloatingActionButton.class);
	}

	/**
	 * unbind works once: target is cleared first, so a second call throws IllegalStateException.
	 * The fields are nulled so the view cannot be touched afterwards.
	 */
	@Override
	@CallSuper
	public void unbind() {
		ProductDetailView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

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
