/*
 * Converts between a remote product detail entity and the DatedRecord model in both directions.
 * The detail part travels as a string: it is parsed from JSON when reading and written with
 * toString when converting back. Low and high measures go through MeasureConverter, and the scale
 * list goes through ScaleConverter element by element.
 */
package app.history.convert;

import core.BaseConverter;
import core.JsonUtils;
import converter.MeasureConverter;
import remote.ProductDetailEntity;
import app.model.DatedRecord;
import app.model.DetailRecord;

public class ProductDetailConverter extends BaseConverter<DatedRecord, ProductDetailEntity> {
    @Override
    public DatedRecord toModel(ProductDetailEntity productDetail) {

        // When the detail string gives no DetailRecord, no model is built and null is returned.
        final DetailRecord detail = JsonUtils.fromJson(productDetail.getDetail(), DetailRecord.class);
        if(detail == null) return null;

        return new DatedRecord(
                productDetail.getId(),
                productDetail.getName(),
                productDetail.getDate(),
                new MeasureConverter().toModel(productDetail.getLow()),
                new MeasureConverter().toModel(productDetail.getHigh()),
                detail,
                new ScaleConverter().toModelList(productDetail.getScales()),
                false);
    }

    @Override
    public ProductDetailEntity toEntity(DatedRecord datedRecord) {
        // A null detail becomes a null string; otherwise its toString output is stored.
        return new ProductDetailEntity(
                datedRecord.getId(),
                datedRecord.getName(),
                datedRecord.getDate(),
                new MeasureConverter().toEntity(datedRecord.getLow()),
                new MeasureConverter().toEntity(datedRecord.getHigh()),
                new ScaleConverter().toEntityList(datedRecord.getScales()),
                datedRecord.getDetail() == null ? null : datedRecord.getDetail().toString());
    }
}
