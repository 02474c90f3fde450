// Stand-in for Firebase ML Vision's recognised text (firebase-ml-vision is not served here), written for
// this project: each line of the text is a block holding that one line, whose elements are its words.
package com.google.firebase.ml.vision.text;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseVisionText {
    private final String text;
    private final List<TextBlock> textBlocks = new ArrayList<>();

    FirebaseVisionText(@NonNull String text) {
        this.text = text;
        // Each non-blank line becomes its own block holding just that one line, whereas the real
        // recogniser groups neighbouring lines into multi-line blocks by layout.
        for (String line : text.split("\n")) {
            if (!line.trim().isEmpty()) {
                textBlocks.add(new TextBlock(line));
            }
        }
    }

    @NonNull
    public String getText() {
        return text;
    }

    @NonNull
    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final String text;
        private final List<Line> lines;

        TextBlock(String text) {
            this.text = text;
            this.lines = Collections.singletonList(new Line(text));
        }

        @NonNull
        public String getText() {
            return text;
        }

        @NonNull
        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final String text;
        private final List<Element> elements = new ArrayList<>();

        Line(String text) {
            this.text = text;
            for (String word : text.trim().split("\\s+")) {
                elements.add(new Element(word));
            }
        }

        @NonNull
        public String getText() {
            return text;
        }

        @NonNull
        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element {
        private final String text;

        Element(String text) {
            this.text = text;
        }

        @NonNull
        public String getText() {
            return text;
        }
    }
}
