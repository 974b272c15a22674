package howtoplay;

/**
 * What the how-to-play detail screen shows: the page language and the titles of the last and
 * first jackpot prizes.
 */
public final class HowToPlayDetailData {

    public final String content;
    public final int lastPrizeTitle;
    public final int firstPrizeTitle;

    public HowToPlayDetailData(String content, int lastPrizeTitle, int firstPrizeTitle) {
        this.content = content;
        this.lastPrizeTitle = lastPrizeTitle;
        this.firstPrizeTitle = firstPrizeTitle;
    }
}
