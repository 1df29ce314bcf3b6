/*
 * Describes one film with text fields, a genre list and two nested beans for the poster url and
 * the rating. All of them are filled through setters and read back unchanged.
 */
package com.pellador.training.mvp.model.entity.res;

import java.util.List;

/**
 * One film of the sample movie list.
 */
public class MovieRes {
    /**
     * Both id and year are text. Comparing year as text matches numeric order only while every
     * value has the same number of digits.
     */
    private String id;
    private String title;
    private String year;
    private List<String> genres;
    /**
     * images and rating are null when unset, so getImages().getMedium() or
     * getRating().getAverage() throws NullPointerException unless checked first.
     */
    private ImagesBean images;
    private RatingBean rating;
    /**
     * An unset movieType reads as 0.
     */
    private int movieType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }

    public List<String> getGenres() {
        return genres;
    }

    public ImagesBean getImages() {
        return images;
    }

    public RatingBean getRating() {
        return rating;
    }

    public int getMovieType() {
        return movieType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public void setImages(ImagesBean images) {
        this.images = images;
    }

    public void setRating(RatingBean rating) {
        this.rating = rating;
    }

    public void setMovieType(int movieType) {
        this.movieType = movieType;
    }

    /**
     * Poster urls.
     */
    public static class ImagesBean {
        private String medium;

        public String getMedium() {
            return medium;
        }

        public void setMedium(String medium) {
            this.medium = medium;
        }
    }

    /**
     * Rating; average is out of 10.
     */
    public static class RatingBean {
        /**
         * Held as a float: 8.6 reads back as 8.6 but widens to 8.600000381469727 as a double.
         */
        private float average;

        public float getAverage() {
            return average;
        }

        public void setAverage(float average) {
            this.average = average;
        }
    }
}
