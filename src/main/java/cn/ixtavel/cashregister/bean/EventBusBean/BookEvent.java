/*
 * Carries one event-type string for a book event, set by the constructor and replaceable through
 * the setter.
 */
package cn.ixtavel.cashregister.bean.EventBusBean;

public class BookEvent {
    String bookEventType;

    public BookEvent(String bookEventType) {
        this.bookEventType = bookEventType;
    }

    public String getBookEventType() {
        return bookEventType;
    }

    public void setBookEventType(String bookEventType) {
        this.bookEventType = bookEventType;
    }
}
