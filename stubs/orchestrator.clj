;; A stand-in for the job orchestrator: jobs held in memory, seeded from orchestrator-data.json, served over HTTP.
(ns stubs.orchestrator
  (:require [clojure.data.json :as json]
            [clojure.java.io :as io]
            [clojure.string :as str])
  (:import (com.sun.net.httpserver HttpExchange HttpHandler HttpServer)
           (java.net InetSocketAddress URLDecoder)
           (java.time Instant)
           (java.time.temporal ChronoUnit)))

(def data-file (io/file (.getParentFile (.getAbsoluteFile (io/file *file*))) "orchestrator-data.json"))

(defn- now [] (str (.truncatedTo (Instant/now) ChronoUnit/SECONDS)))

(defn- query-params [^HttpExchange ex]
  (into {} (for [pair (some-> (.getRawQuery (.getRequestURI ex)) (str/split #"&"))]
             (mapv #(URLDecoder/decode ^String % "UTF-8") (str/split pair #"=" 2)))))

(defn- job-url [base job] (str base "/jobs/" (get job "name")))
(defn- job-state [job] (get (last (get job "status")) "state"))
(defn- id-of [x] (parse-long (get x "id")))

(defn- present
  "A held job as the API shows it, with its state, URLs and node counts computed from what it holds."
  [base job]
  (let [url (job-url base job)]
    (-> (dissoc job "nodes" "events")
        (assoc "id" url "state" (job-state job) "node_count" (count (get job "nodes"))
               "node_states" (frequencies (map #(get % "state") (get job "nodes")))
               "nodes" {"id" (str url "/nodes")} "events" {"id" (str url "/events")}))))

(def ^:private sort-keys
  {"owner" #(get-in % ["owner" "login"]) "environment" #(get-in % ["environment" "name"])
   "name" #(parse-long (get % "name")) "state" job-state "timestamp" #(get % "timestamp")})

(defn- list-jobs [base jobs {:strs [order_by order limit offset type task source] :or {order_by "timestamp"}}]
  (if-let [sort-key (sort-keys order_by)]
    (let [offset (parse-long (or offset "0"))
          matching (cond->> (sort-by sort-key (vals jobs))
                     (= order "desc") reverse
                     type (filter #(= type (get % "type")))
                     task (filter #(str/includes? (str (get-in % ["options" "task"])) task))
                     source (filter #(= source (get % "source"))))]
      [200 {"items" (map #(present base %) (cond->> (drop offset matching) limit (take (parse-long limit))))
            "pagination" {"limit" (some-> limit parse-long) "offset" offset "order" (or order "asc")
                          "order_by" order_by "total" (count matching) "type" type "task" task}}])
    [400 {"kind" "orchestrator/query-error" "msg" (str "Cannot order by " order_by)}]))

(defn- events-answer [base job {:strs [start]}]
  (let [start (parse-long (or start "0"))
        items (filter #(>= (id-of %) start) (get job "events"))
        next-id (inc (reduce max (dec start) (map id-of items)))]
    [200 {"next-events" {"id" (str (job-url base job) "/events?start=" next-id) "event" (str next-id)}
          "items" items}]))

(defn- create-job [db base command body]
  (let [scope (get body "scope")
        targets (or (get scope "nodes") (get-in @db ["groups" (get scope "node_group")]))
        t (now)]
    (if (empty? targets)
      [400 {"kind" "orchestrator/empty-target" "msg" "The scope names no nodes"}]
      (locking db
        (let [name (str (inc (reduce max 0 (map parse-long (keys (get @db "jobs"))))))
              job {"name" name "type" command "command" command "timestamp" t "options" body
                   "owner" {"id" "00000000-0000-4000-8000-000000000001" "login" "api-user"}
                   "environment" {"name" (get body "environment")}
                   "status" [{"state" "new" "enter_time" t "exit_time" nil}]
                   "nodes" (mapv (fn [n] {"name" n "state" "new" "details" {}}) targets) "events" []}]
          (swap! db assoc-in ["jobs" name] job)
          [202 {"job" {"id" (job-url base job) "name" name}}])))))

(defn- stop [job t event-id]
  (if (#{"stopped" "finished" "failed"} (job-state job))
    job
    (-> job
        (update "status" #(conj (assoc-in % [(dec (count %)) "exit_time"] t) {"state" "stopped" "enter_time" t}))
        (update "nodes" (partial mapv #(cond-> % (#{"new" "ready" "running"} (get % "state")) (assoc "state" "stopped"))))
        (update "events" conj {"id" (str event-id) "type" "job_aborted" "timestamp" t "details" {}
                               "message" "The job was stopped"}))))

(defn- route [db base method path params body]
  (let [jobs (get @db "jobs")
        [_ id sub] (re-matches #"/jobs/([^/]+)(/nodes|/events)?" path)
        stop-id (when (= path "/command/stop") (get body "job"))
        unknown [404 {"kind" "orchestrator/unknown-job" "msg" (str "No job exists with id " (or id stop-id))}]]
    (cond
      (= [method path] ["GET" "/jobs"]) (list-jobs base jobs params)
      (= [method path] ["GET" "/permitted"]) [200 (get @db "permitted")]
      (and (or id stop-id) (not (jobs (or id stop-id)))) unknown
      (= [method sub] ["GET" "/nodes"]) [200 {"items" (get-in jobs [id "nodes"])}]
      (= [method sub] ["GET" "/events"]) (events-answer base (jobs id) params)
      (and id (= method "GET")) [200 (present base (jobs id))]
      (and id (= method "PUT")) [200 (present base (get-in (swap! db update-in ["jobs" id] merge
                                                                  (select-keys body ["description"])) ["jobs" id]))]
      stop-id (let [event-id (inc (reduce max 0 (map id-of (mapcat #(get % "events") (vals jobs)))))
                    job (get-in (swap! db update-in ["jobs" stop-id] stop (now) event-id) ["jobs" stop-id])]
                [202 {"job" {"id" (job-url base job) "name" stop-id "state" (job-state job)}}])
      (and (= method "POST") (#{"/command/deploy" "/command/task"} path)) (create-job db base (subs path 9) body)
      :else [404 {"kind" "orchestrator/not-found" "msg" (str "No route for " method " " path)}])))

(defn- handler [db]
  (reify HttpHandler
    (handle [_ ex]
      (let [base (str "http://127.0.0.1:" (.getPort (.getLocalAddress ex)) "/orchestrator/v1")
            path (subs (.getPath (.getRequestURI ex)) (count "/orchestrator/v1"))
            raw (slurp (.getRequestBody ex))
            [status answer] (if (.getFirst (.getRequestHeaders ex) "X-Authentication")
                              (route db base (.getRequestMethod ex) path (query-params ex)
                                     (when-not (str/blank? raw) (json/read-str raw)))
                              [401 {"kind" "orchestrator/not-authenticated" "msg" "An X-Authentication token is required"}])
            bytes (.getBytes ^String (json/write-str answer) "UTF-8")]
        (.add (.getResponseHeaders ex) "Content-Type" "application/json")
        (.sendResponseHeaders ex status (alength bytes))
        (with-open [out (.getResponseBody ex)] (.write out bytes))))))

(defn start
  "Starts the stand-in on 127.0.0.1:port (0 picks a free port), seeded from the data file; returns the HttpServer."
  [port]
  (let [data (json/read-str (slurp data-file))
        db (atom (assoc data "jobs" (into {} (map (juxt #(get % "name") identity) (get data "jobs")))))
        server (HttpServer/create (InetSocketAddress. "127.0.0.1" (int port)) 0)]
    (.createContext server "/orchestrator/v1" (handler db))
    (.start server)
    server))

(defn -main [& [port]]
  (let [server (start (parse-long (or port "0")))]
    (println (str "listening on http://127.0.0.1:" (.getPort (.getAddress server)) "/orchestrator/v1"))
    @(promise)))
