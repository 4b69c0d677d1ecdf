package com.t20000.lvji.bean;

/**
 * Whether the user is in an experience-VIP period ("1"), its end time, and whether the user may
 * still receive one ("1").
 */
public class ExperienceVip extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        private String isExperience;
        private String experienceTime;
        private String isValid;

        public String getIsExperience() { return isExperience; }
        public void setIsExperience(String isExperience) { this.isExperience = isExperience; }
        public String getExperienceTime() { return experienceTime; }
        public void setExperienceTime(String experienceTime) { this.experienceTime = experienceTime; }
        public String getIsValid() { return isValid; }
        public void setIsValid(String isValid) { this.isValid = isValid; }
    }
}
