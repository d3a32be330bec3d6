/*
 * Holds one guide item as final strings and a link flag. The two-argument constructor is for the
 * list, which reads only title and image, and sets every other field to "" and false. The full
 * constructor takes every field as AsyncItemsFull parses it.
 */
package com.talnodor.guide.Models;

/**
 * One entry of GuideData.items. The list only needs title and image; Details reads every field.
 */
public class ModelItems {
    private final String title, image, text, color, text_size, link_title, setLink, image_link;
    private final boolean isLink;

    public ModelItems(String title, String image) {
        // Filling with "" and false rather than null lets code that reads a list item's other
        // getters get empty values instead of a NullPointerException.
        this(title, image, "", "", "", false, "", "", "");
    }

    /**
     * The parameter order differs from the field order: isLink comes sixth, between text_size and
     * link_title, which is how AsyncItemsFull passes it.
     */
    public ModelItems(String title, String image, String text, String color, String text_size,
                      boolean isLink, String link_title, String setLink, String image_link) {
        this.title = title;
        this.image = image;
        this.text = text;
        this.color = color;
        this.text_size = text_size;
        this.isLink = isLink;
        this.link_title = link_title;
        this.setLink = setLink;
        this.image_link = image_link;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public String getText_size() {
        return text_size;
    }

    public boolean getIsLink() {
        return isLink;
    }

    public String getLink_title() {
        return link_title;
    }

    public String getSetLink() {
        return setLink;
    }

    public String getImage_link() {
        return image_link;
    }
}
