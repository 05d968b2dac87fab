// Stand-in for a tab-indicator library's title view that reports where its content is drawn.
package indicator;

public interface MeasurableTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
