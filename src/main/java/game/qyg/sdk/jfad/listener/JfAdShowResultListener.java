/*
 * Callback contract: implementers receive a show failure with a string, a show success, or a quDao
 * string.
 */
package game.qyg.sdk.jfad.listener;

public interface JfAdShowResultListener {
    void showFailed(String s);
    void showSuccess();
    void showQuDao(String quDao);
}
