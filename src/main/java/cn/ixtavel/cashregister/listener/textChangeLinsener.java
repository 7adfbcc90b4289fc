/*
 * Text-change callback reporting only whether the text is now empty.
 */
package cn.ixtavel.cashregister.listener;

public interface textChangeLinsener {
    public void onTextChange(boolean isEmpty);
}
