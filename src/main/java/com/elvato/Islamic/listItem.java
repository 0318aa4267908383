package com.elvato.Islamic;

/**
 * Holds one drawable resource id, read back with getArr().
 */
public class listItem extends MainActivity {

    private int arr ;



    public listItem(int arr) {
        this.arr = arr;

    }

    public int getArr() {
        return arr;
    }

    public void setArr(int arr) {
        this.arr = arr;
    }

}
