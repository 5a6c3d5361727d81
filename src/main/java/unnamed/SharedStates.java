/*
 * Four memoized values created at class load: two static ones from HandlerLambda variants 16 and
 * 17, and two plain ones from TouchThemeLambda variants 20 and 21.
 */
package unnamed;

public abstract class SharedStates {

    public static final Memoized touchAnimation = Memo.rememberStatic(new HandlerLambda((byte) 16));
    public static final Memoized touchColors = Memo.rememberStatic(new HandlerLambda((byte) 17));
    public static final Memoized touchTheme = Memo.remember(new TouchThemeLambda((byte) 20));
    public static final Memoized touchTitleTheme = Memo.remember(new TouchThemeLambda((byte) 21));
}
