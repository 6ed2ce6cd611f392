/*
 * The survey's answers, in the order the answer handler switches on: 0 rates the app in the store,
 * 1 and 2 open the feedback dialog, 3 (a dismissal) does nothing and 4 opens help.
 */
package app.theme;

public enum SurveyAnswer {
    AWESOME,
    OK,
    BAD,
    DISMISS,
    HELP
}
