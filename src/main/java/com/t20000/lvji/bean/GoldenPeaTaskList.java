/*
 * Holds today's sign-in state and a list of tasks, each with its progress and reward, inside
 * Content.
 */
package com.t20000.lvji.bean;

import java.util.ArrayList;

/**
 * Today's sign-in and the tasks that earn golden peas, with the user's progress.
 */
public class GoldenPeaTaskList extends Result {

    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        /**
         * isSignInToday is a string flag; signInDayCount and signInBeanCount are counts kept as
         * text and need parsing for arithmetic.
         */
        private String isSignInToday;
        private String signInDayCount;
        private String signInBeanCount;
        /**
         * tasks may be null until set.
         */
        private ArrayList<Task> tasks;

        public String getIsSignInToday() { return isSignInToday; }
        public void setIsSignInToday(String isSignInToday) { this.isSignInToday = isSignInToday; }
        public String getSignInDayCount() { return signInDayCount; }
        public void setSignInDayCount(String signInDayCount) { this.signInDayCount = signInDayCount; }
        public String getSignInBeanCount() { return signInBeanCount; }
        public void setSignInBeanCount(String signInBeanCount) { this.signInBeanCount = signInBeanCount; }
        public ArrayList<Task> getTasks() { return tasks; }
        public void setTasks(ArrayList<Task> tasks) { this.tasks = tasks; }
    }

    /**
     * A task: done count of target, the peas it brings, and whether they are claimed ("1").
     */
    public static class Task {
        private String type;
        private String desc;
        /**
         * Progress is count against target, both text: count "2" with target "3" leaves one to go
         * once parsed.
         */
        private String count;
        private String target;
        private String beanCount;
        /**
         * isReceived is a string, so any text, including null, can arrive here where a boolean
         * would hold only two values.
         */
        private String isReceived;

        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        public String getCount() { return count; }
        public void setCount(String count) { this.count = count; }
        public String getTarget() { return target; }
        public void setTarget(String target) { this.target = target; }
        public String getBeanCount() { return beanCount; }
        public void setBeanCount(String beanCount) { this.beanCount = beanCount; }
        public String getIsReceived() { return isReceived; }
        public void setIsReceived(String isReceived) { this.isReceived = isReceived; }
    }
}
