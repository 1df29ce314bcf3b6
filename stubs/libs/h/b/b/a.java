package h.b.b;

/**
 * Stand-in for the wheelview library's IPickerViewData (short name a): the library is not served;
 * only the members the app calls. Items that implement it show this text in a picker.
 */
public interface a {

    String getPickerViewText();
}
