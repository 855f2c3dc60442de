package app.gesture;

/** The toggle row's text state: its text size (an app.text.TextSize, or null). */
public class GestureState {
    public Object textSize;
}
