/*
 * Type of the activity that hosts the app's screens; the main activity is the one host, and no
 * caller needs a member of it.
 */
package main;

public interface MainHost {
}
