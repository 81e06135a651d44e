// Stand-in for LoadSir's Callback (com.kingja.loadsir): a load state that names the layout it shows.
package com.kingja.loadsir.callback;

public abstract class Callback {

    protected abstract int onCreateView();
}
