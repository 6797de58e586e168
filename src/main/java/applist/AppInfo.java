package applist;

/**
 * One line of the info list: a header or plain text, with its colour.
 */
public class AppInfo {

    private boolean header;
    private String text;
    private int textColor;

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
