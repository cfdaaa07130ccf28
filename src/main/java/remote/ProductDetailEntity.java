/*
 * Groups one product's detail as received: identity, date, a low and a high measure, the scale
 * entries and a raw detail string. The constructor only stores what it is given and the getters
 * hand it back, with no parsing or checks.
 */
package remote;

import java.util.Date;
import java.util.List;

/**
 * Product details as the server sends them; the detail is a JSON string.
 */
public class ProductDetailEntity {
    private int id;
    private String name;
    private Date date;
    private MeasureEntity low;
    private MeasureEntity high;
    private List<ScaleEntity> scales;
    private String detail;

    public ProductDetailEntity(int id, String name, Date date, MeasureEntity low, MeasureEntity high,
                               List<ScaleEntity> scales, String detail) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.low = low;
        this.high = high;
        // The list is stored by reference and returned as is, so later changes made through the
        // caller's list show through getScales.
        this.scales = scales;
        this.detail = detail;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Date getDate() {
        return date;
    }

    public MeasureEntity getLow() {
        return low;
    }

    public MeasureEntity getHigh() {
        return high;
    }

    public List<ScaleEntity> getScales() {
        return scales;
    }

    /**
     * Returned as received; any JSON parsing happens in the caller.
     */
    public String getDetail() {
        return detail;
    }
}
