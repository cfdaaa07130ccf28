/*
 * Identifies a screen by its view class and tag, and converts that pair to and from the text
 * "className;tag" for storage. fromView reads both values from a live view, toString writes the
 * stored text, and parse rebuilds the key from it. equals compares both fields, so keys from
 * toString and parse can be matched against keys taken from views.
 */
package com.eldevex.eldevex_inventory.ui.common.base;

class ScreenKey {
    final Class<? extends BaseView> viewClass;
    final String tag;

    private ScreenKey(final BaseView view) {
        this.viewClass = (Class<? extends BaseView>) view.getClass();
        this.tag = view.tag;
    }

    static ScreenKey fromView(final BaseView view) {
        // A null view gives a null key instead of throwing.
        return view == null ? null : new ScreenKey(view);
    }

    static ScreenKey parse(String rawValue) {
        if (rawValue == null) {
            return null;
        } else {
            // For example, "a.B;main" splits into the class name "a.B" and the tag "main". A value
            // with no ';' has no second element and throws here; ScreenStateStore.load catches
            // that.
            final String[] split = rawValue.split(";");
            try {
                final Class<? extends BaseView> vc = (Class<? extends BaseView>) Class.forName(split[0]);
                return new ScreenKey(vc, split[1]);
            } catch (ClassNotFoundException e) {
                // A stored class name that no longer loads gives null, so callers skip the entry.
                return null;
            }
        }
    }

    ScreenKey(Class<? extends BaseView> viewClass, String tag) {
        this.viewClass = viewClass;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScreenKey screenKey = (ScreenKey) o;

        // Two null classes count as equal, and a null tag matches only another null tag.
        if (viewClass != null ? !viewClass.equals(screenKey.viewClass) : screenKey.viewClass != null)
            return false;
        return tag != null ? tag.equals(screenKey.tag) : screenKey.tag == null;
    }

    @Override
    public String toString() {
        return viewClass.getName() + ";" + tag;
    }
}
