package com.elvato.Islamic;

/**
 * Holds one drawable resource id, read back with getImage().
 */
public class listItem extends MainActivity {

    private int image ;



    public listItem(int image) {
        this.image = image;

    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

}
