/*
 * Holds one golden pea history entry as a final field, set once in the constructor and read back
 * unchanged.
 */
package com.t20000.lvji.bean.wrapper;

import com.t20000.lvji.bean.MyGoldenPeaList;

/**
 * A row of the golden pea history.
 */
public class MyGoldenPeaWrapper {

    private final MyGoldenPeaList.MyGoldenPea myGoldenPea;

    public MyGoldenPeaWrapper(MyGoldenPeaList.MyGoldenPea myGoldenPea) {
        this.myGoldenPea = myGoldenPea;
    }

    public MyGoldenPeaList.MyGoldenPea getMyGoldenPea() {
        return myGoldenPea;
    }
}
