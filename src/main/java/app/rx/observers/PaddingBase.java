/*
 * Empty root of the WipCounter and DrainBase chain; declares no fields.
 */
package app.rx.observers;

class PaddingBase {
}
