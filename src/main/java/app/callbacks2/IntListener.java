/*
 * Callback interface whose single method receives one int value.
 */
package app.callbacks2;

public interface IntListener
{
    void onValue(int p0);
}
