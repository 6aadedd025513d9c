/*
 * Serves as either a team or a player record, chosen by which constructor builds it; the getters
 * of the other kind then return null, for example getTeamName on a player.
 */
package com.belvavio.model;

/**
 * A team of a series, or a player of a team; each constructor fills only its own fields and leaves
 * the others null.
 */
public class TeamModel {

    /**
     * Set only by the three-argument team constructor.
     */
    String teamId;
    String teamName;
    String teamLogo;

    /**
     * Set only by the eight-argument player constructor; getFullName, getImageUrl, getPlayerBio
     * and getPlayerDob read from this group.
     */
    String playerId;
    String fullName;
    String firstName;
    String lastName;
    String playerType;
    String imageUrl;
    String playerBio;
    String playerDob;

    public TeamModel(String teamId, String teamName, String teamLogo) {
        this.teamId = teamId;
        this.teamName = teamName;
        this.teamLogo = teamLogo;
    }

    /**
     * The two constructors differ only in argument count, so eight Strings passed in the wrong
     * order still compile.
     */
    public TeamModel(String playerId, String fullName, String firstName, String lastName, String playerType,
                     String imageUrl, String playerBio, String playerDob) {
        this.playerId = playerId;
        this.fullName = fullName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.playerType = playerType;
        this.imageUrl = imageUrl;
        this.playerBio = playerBio;
        this.playerDob = playerDob;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPlayerBio() {
        return playerBio;
    }

    public String getPlayerDob() {
        return playerDob;
    }
}
